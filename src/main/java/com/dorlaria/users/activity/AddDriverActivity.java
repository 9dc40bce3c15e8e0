/*
 * Adds a new driver or edits an existing one through a form with text fields, two option pickers,
 * two date pickers and four document images. With no "id" extra the form starts empty and submits
 * to MyUrl.driverAdd; with an id, initData first loads MyUrl.driverDetail into the form, and
 * submission goes to MyUrl.driverAudit. Each image tap records a slot in mType and opens the
 * gallery with request code 188. onActivityResult then uploads the picked file, and the upload
 * callback stores the returned path in that slot's field. Submitting checks the required values,
 * posts the form, posts two LiveEventBus notices and finishes the screen.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.AddCarActivityBean;
import com.dorlaria.users.bean.DriverDetailActivityBean;
import com.dorlaria.users.bean.SexBean;
import com.dorlaria.users.bean.UpLoadBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Glide.GlideEngine;
import com.dorlaria.users.utils.Glide.GlideUtil;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides BaseActivity's setBaseView and setTitleText hooks and uses the inherited mContext for
 * dialogs, toasts and image loading.
 */
public class AddDriverActivity extends BaseActivity {

    /**
     * Each of the four image slots has three bound views: a clickable container, the ImageView
     * that shows the image, and a placeholder layout that is hidden once an image is known.
     */
    @BindView(R.id.btn_sfzz)
    RelativeLayout btnSfzz;
    @BindView(R.id.iv_shenfenzheng_zheng)
    ImageView ivShenfenzhengZheng;
    @BindView(R.id.ll_shenfz_z)
    LinearLayout llShenfzZ;
    @BindView(R.id.btn_sfzf)
    RelativeLayout btnSfzf;
    @BindView(R.id.iv_shenfenzheng_fan)
    ImageView ivShenfenzhengFan;
    @BindView(R.id.ll_shenfz_f)
    LinearLayout llShenfzF;
    @BindView(R.id.btn_jsz)
    RelativeLayout btnJsz;
    @BindView(R.id.iv_jiashizheng)
    ImageView ivJiashizheng;
    @BindView(R.id.ll_jiashizheng)
    LinearLayout llJiashizheng;
    @BindView(R.id.btn_cyzgz)
    RelativeLayout btnCyzgz;
    @BindView(R.id.iv_congyezigezheng)
    ImageView ivCongyezigezheng;
    @BindView(R.id.ll_congyezigezheng)
    LinearLayout llCongyezigezheng;
    /**
     * Free-text inputs whose trimmed contents are sent as-is; sex, vehicle class and the two dates
     * are TextViews filled only by pickers or by initData.
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_jia_age)
    EditText etJiaAge;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_shenfenzhenghao)
    EditText etShenfenzhenghao;
    @BindView(R.id.et_congyezigezhenghao)
    EditText etCongyezigezhenghao;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.et_fazhengjiguan)
    EditText etFazhengjiguan;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Submit button; its click runs the validation branch of onViewClicked.
     */
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;
    /**
     * Image slot the current gallery pick is for: "1" ID card front, "2" ID card back, "3"
     * driver's licence, "4" qualification. It is null until the first image tap.
     */
    private String mType;
    /**
     * Replaced by initOptionPicker on every sex or vehicle-class tap, so it holds only the most
     * recently built picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Filled once in initPickerLists. The picked row's getPickerViewText result is what reaches
     * the form; the second SexBean value is not read anywhere in this class.
     */
    private List<SexBean> sexList = new ArrayList<>();
    /**
     * Fixed list of eight vehicle classes used by the same option picker as sex.
     */
    private List<SexBean> vehicleClassList = new ArrayList<>();
    /**
     * Each image field is empty until set, then holds either a relative path from saveToInternet
     * or a full address from initData. comitEditData relies on that difference, and the submit
     * checks treat empty as "not chosen yet".
     */
    private String idcardFace = "";//身份证照片正面
    private String idcardBack = "";//身份证照片反面
    private String driverLicense = "";//驾驶证
    private String qualification = "";//从业资格
    /**
     * Driver id from the launching Intent. Null or empty selects add mode, and anything else
     * selects edit mode; it is also sent as driverId for the detail and edit requests.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, because initData's callback writes into the bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        if(TextUtils.isEmpty(id)){
            setTitle("添加司机");
        }else {
            setTitle("编辑司机");
            // The detail request is asynchronous, so the form fills in after onCreate returns; the
            // picker lists built by initPickerLists below are only used on click.
            initData();
        }
        initPickerLists();
    }


    /**
     * Called once per onCreate. The lists are never cleared, so a second call would add every
     * entry twice.
     */
    private void initPickerLists() {
        sexList.add(new SexBean("男", "1"));
        sexList.add(new SexBean("女", "2"));

        // Eight classes with codes "1" to "8". Only the label ends up in tvChexing and in the
        // submitted vehicleClass.
        vehicleClassList.add(new SexBean("A1", "1"));
        vehicleClassList.add(new SexBean("A2", "2"));
        vehicleClassList.add(new SexBean("A3", "3"));
        vehicleClassList.add(new SexBean("B1", "4"));
        vehicleClassList.add(new SexBean("B2", "5"));
        vehicleClassList.add(new SexBean("B3", "6"));
        vehicleClassList.add(new SexBean("C1", "7"));
        vehicleClassList.add(new SexBean("C2", "8"));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_driver;
    }

    @Override
    public String setTitleText() {
        return "添加司机";
    }

    @OnClick({R.id.iv_shenfenzheng_zheng,R.id.btn_sfzz,R.id.iv_shenfenzheng_fan,R.id.btn_sfzf,R.id.iv_jiashizheng,R.id.btn_jsz,R.id.iv_congyezigezheng,R.id.btn_cyzgz,R.id.tv_sex,R.id.tv_chexing,R.id.tv_start_time,R.id.tv_end_time,R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shenfenzheng_zheng:
            case R.id.btn_sfzz:
                // mType records which of the four images the next upload result belongs to. It
                // must be set before the gallery opens because saveToInternet reads it when it
                // sends the upload.
                mType = "1";
                // Single image, compressed, so the result list carries one item whose compressed
                // path is the one uploaded.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())      //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)                    // 最大图片选择数量
                        .compress(true)// 是否压缩,true 或者 false
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_shenfenzheng_fan:
            case R.id.btn_sfzf:
                mType = "2";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())      //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)                    // 最大图片选择数量
                        .compress(true)// 是否压缩,true 或者 false
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_jiashizheng:
            case R.id.btn_jsz:
                mType = "3";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())      //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)                    // 最大图片选择数量
                        .compress(true)// 是否压缩,true 或者 false
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_congyezigezheng:
            case R.id.btn_cyzgz:
                mType = "4";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())      //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)                    // 最大图片选择数量
                        .compress(true)// 是否压缩,true 或者 false
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.tv_sex:
                // Hides the soft keyboard before showing the picker. initOptionPicker must run
                // before show because it replaces pvOptions with a picker for this list and view.
                UtilBox.hintKeyboard(this);
                initOptionPicker(sexList, tvSex);
                pvOptions.show();
                break;
            case R.id.tv_chexing:
                UtilBox.hintKeyboard(this);
                initOptionPicker(vehicleClassList, tvChexing);
                pvOptions.show();
                break;
            case R.id.tv_start_time:
                // Opens a date picker that writes into the tapped TextView.
                UtilBox.hintKeyboard(this);
                checkTime(tvStartTime);
                break;
            case R.id.tv_end_time:
                UtilBox.hintKeyboard(this);
                checkTime(tvEndTime);
                break;
            // Checks run in order and stop at the first missing value with a toast: name, phone,
            // ID number, then the four images. Age, driving years, vehicle class, dates and the
            // other fields are not checked and may be sent empty.
            case R.id.btn_tijiao:
                String driverName = etName.getText().toString();
                String driverMobileNo = etPhone.getText().toString();
                String idcardNo = etShenfenzhenghao.getText().toString();
                // The checks use untrimmed text, so input of only spaces passes here and is then
                // sent as an empty string after trim.
                if (TextUtils.isEmpty(driverName)) {
                    ToastUtils.showToast("请填写司机姓名");
                    return;
                }
                if (TextUtils.isEmpty(driverMobileNo)) {
                    ToastUtils.showToast("请填写司机手机号");
                    return;
                }
                if (TextUtils.isEmpty(idcardNo)) {
                    ToastUtils.showToast("请填写司机身份证号");
                    return;
                }
                if (TextUtils.isEmpty(idcardFace)) {
                    ToastUtils.showToast("请选择司机身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(idcardBack)) {
                    ToastUtils.showToast("请选择司机身份证反面照片");
                    return;
                }
                if (TextUtils.isEmpty(driverLicense)) {
                    ToastUtils.showToast("请选择司机驾驶证图片");
                    return;
                }
                if (TextUtils.isEmpty(qualification)) {
                    ToastUtils.showToast("请选择司机从业资格图片");
                    return;
                }
                // Mode is chosen by the same id test used in onCreate.
                if(TextUtils.isEmpty(id)){
                    comitData();
                }else {
                    comitEditData();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery returns no RESULT_OK, so nothing is uploaded and the slot keeps its
        // earlier value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Both branches upload the compressed path with fileType "idcard", whichever
                    // of the four slots is being filled.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                        saveToInternet(images.get(0).getCompressPath(),"idcard");
                    }
                    else {
                        saveToInternet(images.get(0).getCompressPath(),"idcard");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void saveToInternet(String mImageUrl, String type) {
        // Declared final so the anonymous callback can read it; mType itself may change if another
        // slot is tapped before this upload returns.
        final String slot = mType;
        List<File> files = new ArrayList<>();
        File file = new File(mImageUrl);
        files.add(file);
        // tag(this) ties the upload request to this activity. The file goes as a multipart part
        // named "fileData", together with the fileType value passed in.
        OkGo.<String>post(MyUrl.getUploadUrl)
                .tag(this)
                .addFileParams("fileData", files)
                .params("fileType",type)
                .isMultipart(true)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("上传", "上传成功" + response.body());
                // The body is parsed as UpLoadBean. Only Contans.LOGIN_CODE1 counts as success;
                // any other code, including LOGIN_CODE10, is only shown as a toast here.
                UpLoadBean upLoadBean = new Gson().fromJson(response.body(), UpLoadBean.class);
                if (Contans.LOGIN_CODE1.equals(upLoadBean.getCode())) {
                    // slot is mType as it was when this upload was sent, so the result fills the
                    // image slot it was picked for. Only the relative url is kept for submission;
                    // the prefix is added just for display.
                    if ("1".equals(slot)) {
                        idcardFace = upLoadBean.getData().getUrl();
                        // Display address = prefix + relative url. For example, a prefix "P/" and
                        // url "a.jpg" load "P/a.jpg", while idcardFace keeps just "a.jpg".
                        GlideUtil.ShowImage(mContext, upLoadBean.getData().getPrefix() + upLoadBean.getData().getUrl(), ivShenfenzhengZheng);
                        llShenfzZ.setVisibility(View.GONE);
                    } else if ("2".equals(slot)) {
                        idcardBack = upLoadBean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, upLoadBean.getData().getPrefix() + upLoadBean.getData().getUrl(), ivShenfenzhengFan);
                        llShenfzF.setVisibility(View.GONE);
                    } else if ("3".equals(slot)) {
                        driverLicense = upLoadBean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, upLoadBean.getData().getPrefix() + upLoadBean.getData().getUrl(), ivJiashizheng);
                        llJiashizheng.setVisibility(View.GONE);
                    } else if ("4".equals(slot)) {
                        qualification = upLoadBean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, upLoadBean.getData().getPrefix() + upLoadBean.getData().getUrl(), ivCongyezigezheng);
                        llCongyezigezheng.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(upLoadBean.getMsg());
                }
            }
            @Override
            public void onError(Response<String> response) {
                // A failed upload is shown; the image field keeps its previous value, so
                // submitting still fails its check if nothing was uploaded before.
                Logger.d("上传", "上传失败" + response.body());
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 选择日期
     */
    private void checkTime(final TextView textView) {
        // Builds a new picker on each tap. The Calendar prepared here is not passed to the
        // builder.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date(System.currentTimeMillis()));

        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both date views receive the same format: four-digit year, two-digit month and
                // two-digit day joined by hyphens. A view with any other id is left unchanged.
                switch (textView.getId()) {
                    case R.id.tv_start_time:
                        textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        break;
                    case R.id.tv_end_time:
                        textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setCancelColor(Color.parseColor("#666666")) //取消按钮文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor)) //确定按钮文字颜色
                .setContentSize(16) //滚轮文字大小
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBgColor(Color.WHITE)
                .setRangDate(null, null)
                .build();
        pvTime.show();
    }

    /**
     * 性别、车型
     * @param cardItem
     * @param textView
     */
    private void initOptionPicker(List<SexBean> cardItem, TextView textView) {//条件选择器初始化
        // cardItem must be effectively final because the anonymous listener reads it. The list is
        // shared with the fields, so the picker shows exactly what initPickerLists added.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
                textView.setText(tx);
            }
        })
                .setTitleText("请选择")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        // Single-level picker; only options1 is meaningful in the listener.
        pvOptions.setPicker(cardItem);
    }

    /**
     * 添加司机
     */
    private void comitData() {
        // The blocking dialog stays up until one of the callbacks dismisses it.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("driverName", etName.getText().toString().trim());
        map.put("driverMobileNo", etPhone.getText().toString().trim());
        map.put("idcardNo", etShenfenzhenghao.getText().toString().trim());
        map.put("idcardFace", idcardFace);
        map.put("idcardBack", idcardBack);
        map.put("driverLicense", driverLicense);
        map.put("qualificationNo", etCongyezigezhenghao.getText().toString().trim());
        map.put("qualification", qualification);
        map.put("vehicleClass", tvChexing.getText().toString().trim());
        map.put("issuingOrganizations", etFazhengjiguan.getText().toString().trim());
        map.put("validPeriodFrom", tvStartTime.getText().toString().trim());
        map.put("validPeriodTo", tvEndTime.getText().toString().trim());
        map.put("driveAge", etJiaAge.getText().toString().trim());
        map.put("age", etAge.getText().toString().trim());
        map.put("sex", tvSex.getText().toString().trim());
        // The owner id and token are read from SharedPreferenceUtil under the login keys.
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        // The map is logged before the token is added, so the log line does not contain it.
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.driverAdd, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("添加司机", response.body());
                AddCarActivityBean addCarActivityBean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(addCarActivityBean.getCode())) {
                    ToastUtils.showToast(addCarActivityBean.getMsg());
                    // Before finishing, posts an empty string on the "updaDriverManageActivity"
                    // and "updaMainFragment" channels, so observers of those channels are told the
                    // driver data changed.
                    LiveEventBus.get().with("updaDriverManageActivity").post("");
                    LiveEventBus.get().with("updaMainFragment").post("");
                    finish();
                } else {
                    // Contans.LOGIN_CODE10 is handed to UtilBox.anewLogin; every other failure
                    // code only shows the server message.
                    if (Contans.LOGIN_CODE10.equals(addCarActivityBean.getCode())) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(addCarActivityBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The dialog is dismissed on error too, otherwise it would stay on screen after a
                // network failure.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 编辑司机
     */
    private void comitEditData() {
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("driverName", etName.getText().toString().trim());
        map.put("driverMobileNo", etPhone.getText().toString().trim());
        map.put("idcardNo", etShenfenzhenghao.getText().toString().trim());
        // An image still holding the full address from initData starts with "http" and is sent as
        // an empty string; one replaced by a new upload holds a relative path and is sent as is.
        // For example, if only the licence was picked again, driverLicense carries its new
        // relative path and the other three images go empty.
        if(idcardFace.startsWith("http")){
            map.put("idcardFace", "");
        }else {
            map.put("idcardFace", idcardFace);
        }
        if(idcardBack.startsWith("http")){
            map.put("idcardBack", "");
        }else {
            map.put("idcardBack", idcardBack);
        }
        if(driverLicense.startsWith("http")){
            map.put("driverLicense","");
        }else {
            map.put("driverLicense", driverLicense);
        }
        map.put("qualificationNo", etCongyezigezhenghao.getText().toString().trim());
        if(qualification.startsWith("http")){
            map.put("qualification", "");
        }else {
            map.put("qualification", qualification);
        }
        map.put("vehicleClass", tvChexing.getText().toString().trim());
        map.put("issuingOrganizations", etFazhengjiguan.getText().toString().trim());
        map.put("validPeriodFrom", tvStartTime.getText().toString().trim());
        map.put("validPeriodTo", tvEndTime.getText().toString().trim());
        map.put("driveAge", etJiaAge.getText().toString().trim());
        map.put("age", etAge.getText().toString().trim());
        map.put("sex", tvSex.getText().toString().trim());
        // Identifies which driver is being changed; comitData sends no driverId.
        map.put("driverId", id);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // The response is handled exactly as in comitData, including the two LiveEventBus posts
        // and finish on success.
        OkgoUtils.postRequest(MyUrl.driverAudit, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("编辑司机", response.body());
                AddCarActivityBean addCarActivityBean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(addCarActivityBean.getCode())) {
                    ToastUtils.showToast(addCarActivityBean.getMsg());
                    LiveEventBus.get().with("updaDriverManageActivity").post("");
                    LiveEventBus.get().with("updaMainFragment").post("");
                    finish();
                } else {
                    if (Contans.LOGIN_CODE10.equals(addCarActivityBean.getCode())) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(addCarActivityBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 详情
     */
    private void initData() {
        // Runs only in edit mode; the dialog blocks input until the detail arrives or fails.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        // The detail request carries driverId, ownerId and token, with the token again added after
        // logging.
        map.put("driverId", id);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        Logger.d("map", map.toString());
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.driverDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("司机详情", response.body());
                DriverDetailActivityBean bean = new Gson().fromJson(response.body(), DriverDetailActivityBean.class);
                // On success every form field is overwritten with the server values, and sex and
                // vehicle class take the server text directly rather than going through the picker
                // lists.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    etName.setText(bean.getData().getDriverName());
                    tvSex.setText(bean.getData().getSex());
                    etAge.setText(bean.getData().getAge());
                    etJiaAge.setText(bean.getData().getDriveAge());
                    etPhone.setText(bean.getData().getDriverMobileNo());
                    etShenfenzhenghao.setText(bean.getData().getIdcardNo());
                    etCongyezigezhenghao.setText(bean.getData().getQualificationNo());
                    tvChexing.setText(bean.getData().getVehicleClass());
                    etFazhengjiguan.setText(bean.getData().getIssuingOrganizations());
                    tvStartTime.setText(bean.getData().getValidPeriodFrom());
                    tvEndTime.setText(bean.getData().getValidPeriodTo());
                    // Detail images are stored as the full address returned here, which
                    // comitEditData later recognises by the "http" start.
                    idcardFace = bean.getData().getIdcardFace();
                    GlideUtil.ShowImage(mContext, bean.getData().getIdcardFace(), ivShenfenzhengZheng);
                    // Hiding each placeholder marks the slot as filled, matching the non-empty
                    // field that now passes the submit check.
                    llShenfzZ.setVisibility(View.GONE);
                    idcardBack = bean.getData().getIdcardBack();
                    GlideUtil.ShowImage(mContext, bean.getData().getIdcardBack(), ivShenfenzhengFan);
                    llShenfzF.setVisibility(View.GONE);
                    driverLicense = bean.getData().getDriverLicense();
                    GlideUtil.ShowImage(mContext, bean.getData().getDriverLicense(), ivJiashizheng);
                    llJiashizheng.setVisibility(View.GONE);
                    qualification = bean.getData().getQualificationURL();
                    GlideUtil.ShowImage(mContext, bean.getData().getQualificationURL(), ivCongyezigezheng);
                    llCongyezigezheng.setVisibility(View.GONE);
                } else {
                    // Failure codes follow the same split as the submit requests: LOGIN_CODE10
                    // goes to UtilBox.anewLogin, any other code shows its message, and the form
                    // stays empty.
                    if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                        UtilBox.anewLogin(mContext);
                    } else {
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network error the form keeps its empty state and every image field stays
                // empty, so submitting fails at the first required check.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
