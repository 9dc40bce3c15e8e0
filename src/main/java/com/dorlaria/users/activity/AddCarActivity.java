/*
 * Screen for adding a new vehicle or editing an existing one; which mode runs depends on whether
 * the launching intent carries a non-empty "id" extra. On creation it starts requests for vehicle
 * types, energy types, plate colors and goods types without waiting on them, and in edit mode also
 * a request for the car's details that fills the form. Each of the four document images is
 * uploaded as soon as it is picked, and mType tells the response which slot to fill. Submitting
 * checks the images and required fields, then posts the whole form to cartAdd, or to cartAudit
 * together with cartId. On success it posts two refresh events and closes.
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
import com.dorlaria.users.bean.AddCarleixingBean;
import com.dorlaria.users.bean.CarInfoActivityBean;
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
 * Form state lives in the bound views and the private fields below. Submission reads both at the
 * moment of the click, so whatever the async loaders or pickers last wrote is what gets sent.
 */
public class AddCarActivity extends BaseActivity {

    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_car_chejiahao)
    EditText etCarChejiahao;
    /**
     * Car age is typed straight into this field and sent as cartAge. The btn_car_age click case
     * does nothing.
     */
    @BindView(R.id.tv_car_age)
    EditText tvCarAge;
    @BindView(R.id.btn_car_age)
    LinearLayout btnCarAge;
    /**
     * Shows the chosen vehicle type name, which is sent as vehicleType. Its code is kept
     * separately in vehicleTypeCoding.
     */
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.btn_ll_car_type)
    LinearLayout btnLlCarType;
    @BindView(R.id.et_car_length)
    EditText etCarLength;
    @BindView(R.id.et_car_minzhl)
    EditText et_car_minzhl;
    @BindView(R.id.et_car_zhoushu)
    EditText etCarZhoushu;
    @BindView(R.id.et_car_yunshuzhenghao)
    EditText etCarYunshuzhenghao;
    /**
     * Sent as cartTonnage. It is distinct from etCarWeight, which is sent as vehicleTonnage and is
     * the one the submit check requires.
     */
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.btn_ll_xingshizheng)
    LinearLayout btnLlXingshizheng;
    @BindView(R.id.iv_xingshizheng)
    ImageView ivXingshizheng;
    @BindView(R.id.btn_ll_yunshuzheng)
    LinearLayout btnLlYunshuzheng;
    @BindView(R.id.iv_yunshuzheng)
    ImageView ivYunshuzheng;
    @BindView(R.id.btn_ll_baodan)
    LinearLayout btnLlBaodan;
    @BindView(R.id.iv_baodan)
    ImageView ivBaodan;
    @BindView(R.id.btn_ll_huanbao)
    LinearLayout btnLlHuanbao;
    @BindView(R.id.iv_huanbao)
    ImageView ivHuanbao;
    @BindView(R.id.et_car_paizhao)
    EditText etCarPaizhao;
    @BindView(R.id.et_car_xingzhi)
    EditText etCarXingzhi;
    @BindView(R.id.tv_car_energy_type)
    TextView tvCarEnergyType;
    @BindView(R.id.btn_ll_car_energy_type)
    LinearLayout btnLlCarEnergyType;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.btn_car_color)
    LinearLayout btnCarColor;
    /**
     * Required before submit and sent as vehicleTonnage.
     */
    @BindView(R.id.et_car_weight)
    EditText etCarWeight;
    @BindView(R.id.et_car_danwei)
    EditText etCarDanwei;
    @BindView(R.id.et_car_jiguan)
    EditText etCarJiguan;
    /**
     * Filled only by the date picker as yyyy-MM-dd and sent as issueDate. In edit mode it starts
     * with the server's issueDate text.
     */
    @BindView(R.id.btn_car_fazheng_time)
    TextView btnCarFazhengTime;
    /**
     * Filled only by the date picker as yyyy-MM-dd and sent as registerDate.
     */
    @BindView(R.id.btn_car_zhuce_time)
    TextView btnCarZhuceTime;
    @BindView(R.id.btn_comit)
    TextView btnComit;
    /**
     * Accumulates the goods types chosen through the multi-select picker as a comma-joined string,
     * for example "A,B".
     */
    @BindView(R.id.tv_car_huowutype)
    TextView tv_car_huowutype;
    /**
     * Each image field holds the relative path from the upload response, or in edit mode the value
     * loaded by initCarDetail until that slot is replaced. Submitting is blocked while any of the
     * four is empty.
     */
    private String drivingLicenseURL = "";//行驶证图片
    private String roadCertificateURL = "";//道路运输许可证图片
    private String policyURL = "";//保单图片
    private String environListURL = "";//环保清单图片
    /**
     * Set only when the user picks from the vehicle type picker. In edit mode it stays empty
     * unless the user picks again, because initCarDetail fills only the text view.
     */
    private String vehicleTypeCoding = "";//车辆类型编号
    private String vehicleType = "";//车辆类型
    private String vehicleEnergyTypeCoding = "";//车辆能源类型编号
    private String vehicleEnergyType = "";//车辆能源类型
    /**
     * Set only from the plate color picker and sent as vehiclePlateColorCoding. The color name
     * itself goes under vehiclePlateColorCode.
     */
    private String plateColorCoding = "";//车牌颜色编号
    private String plateColor = "";//车牌颜色


    /**
     * Filled asynchronously by initCarTypeList, initEnergyTypeList and initPlateColorList. They
     * stay empty until those responses arrive, and also when a request fails.
     */
    private List<AddCarActivityBean.DataBean.ListBean> carTypeList = new ArrayList<>();
    private List<AddCarActivityBean.DataBean.ListBean> energyTypeList = new ArrayList<>();

    private List<AddCarActivityBean.DataBean.ListBean> plateColorList = new ArrayList<>();
    /**
     * Plain goods type names loaded by initDataleixing. An empty list blocks the goods type
     * picker.
     */
    private List<String> goodsTypeList=new ArrayList<>();
    /**
     * Goods types already chosen, in pick order. It is compared against each new pick so a name is
     * appended to tv_car_huowutype only once.
     */
    private List<String> mlistxuanzhong=new ArrayList<>();
    /**
     * One picker instance shared by all option pickers. It is rebuilt from scratch each time a
     * picker opens, so its list and target view always match the last click.
     */
    private OptionsPickerView pvOptions;
    /**
     * Which image slot the next upload fills. Every image entry point sets it just before opening
     * the picker, and the upload keeps the value it had when it was sent, so its response fills
     * that slot even if another slot was picked since.
     */
    private String mType;//1 行驶证 2 运输证 3 保单 4 环保清单
    /**
     * Car id from the intent. Null or empty means add mode; any other value means edit mode, and
     * the value is sent back as cartId.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.activity_add_car;
    }

    @Override
    public String setTitleText() {
        return "添加车辆";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so both open the add screen.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            setTitle("添加车辆");
        } else {
            setTitle("编辑车辆");
            // Only edit mode loads details. That request and the four list requests below are all
            // asynchronous, and nothing fixes the order their responses arrive in.
            initCarDetail();
        }
        initCarTypeList();
        initEnergyTypeList();
        initPlateColorList();
        initDataleixing();
    }

    @OnClick({R.id.btn_ll_baodan, R.id.iv_baodan, R.id.btn_ll_huanbao, R.id.iv_huanbao, R.id.btn_ll_xingshizheng,
            R.id.iv_xingshizheng, R.id.btn_ll_yunshuzheng, R.id.iv_yunshuzheng, R.id.btn_car_age, R.id.btn_ll_car_type,
            R.id.btn_car_color, R.id.btn_ll_car_energy_type, R.id.btn_car_zhuce_time, R.id.btn_car_fazheng_time, R.id.btn_comit, R.id.tv_car_huowutype})
    public void onViewClicked(View view) {
        // Each image entry point sets mType and opens the gallery. Each option picker first checks
        // that its list has loaded, and the submit button validates before sending.
        switch (view.getId()) {
            case R.id.tv_car_huowutype:
                // The list fills asynchronously, so a tap before the response arrives, or after a
                // failed load, shows a toast instead of an empty picker.
                if (goodsTypeList.size()==0){
                    ToastUtils.showToast("暂无货物类型");
                    return;
                }
                // A new picker is built on every tap, because pvOptions is shared with the other
                // option pickers.
                initOptionPickerleixing(goodsTypeList, tv_car_huowutype);
                pvOptions.show();
                break;
            case R.id.btn_car_age:
                break;
            // Same guard pattern as goods types. The picker writes both the text view and
            // vehicleTypeCoding.
            case R.id.btn_ll_car_type:
                if (carTypeList.size() == 0) {
                    ToastUtils.showToast("暂无车辆类型");
                    return;
                }
                initOptionPicker(carTypeList, tvCarType);
                pvOptions.show();
                break;
            // Both the frame button and the image view for a slot open the same single-image,
            // compressed gallery with request code 188. onActivityResult matches on that code, so
            // it must stay the same in all eight cases.
            case R.id.btn_ll_xingshizheng:
                mType = "1";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_xingshizheng:
                mType = "1";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_ll_yunshuzheng:
                mType = "2";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_yunshuzheng:
                mType = "2";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_ll_baodan:
                mType = "3";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_baodan:
                mType = "3";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_ll_huanbao:
                mType = "4";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.iv_huanbao:
                mType = "4";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.btn_ll_car_energy_type:
                if (energyTypeList.size() == 0) {
                    ToastUtils.showToast("暂无车辆能源类型");
                    return;
                }
                initOptionPicker(energyTypeList, tvCarEnergyType);
                pvOptions.show();
                break;
            case R.id.btn_car_color:
                if (plateColorList.size() == 0) {
                    ToastUtils.showToast("暂无可选颜色");
                    return;
                }
                initOptionPicker(plateColorList, tvCarColor);
                pvOptions.show();
                break;
            case R.id.btn_car_fazheng_time:
                // Hides the soft keyboard first, so it does not cover the date picker that opens
                // next.
                UtilBox.hintKeyboard(this);
                checkTime(btnCarFazhengTime);
                break;
            case R.id.btn_car_zhuce_time:
                UtilBox.hintKeyboard(this);
                checkTime(btnCarZhuceTime);
                break;
            case R.id.btn_comit:
                // Checks run in a fixed order: the four images first, then plate number, vehicle
                // type, energy type and vehicleTonnage. The first empty one shows its toast and
                // stops, so only one message appears per tap.
                if (TextUtils.isEmpty(drivingLicenseURL)) {
                    ToastUtils.showToast("请选择行驶证图片");
                    return;
                }
                if (TextUtils.isEmpty(roadCertificateURL)) {
                    ToastUtils.showToast("请选择道路运输许可证图片");
                    return;
                }
                if (TextUtils.isEmpty(policyURL)) {
                    ToastUtils.showToast("请选择车辆保单图片");
                    return;
                }
                if (TextUtils.isEmpty(environListURL)) {
                    ToastUtils.showToast("请选择环保清单图片");
                    return;
                }

                if (TextUtils.isEmpty(etCarNum.getText().toString().trim())) {
                    ToastUtils.showToast("请输入车牌号");
                    return;
                }
                // This checks the displayed name, not vehicleTypeCoding. In edit mode it passes on
                // text loaded from the server even when the code field is still empty.
                if (TextUtils.isEmpty(tvCarType.getText().toString().trim())) {
                    ToastUtils.showToast("请选择车辆类型");
                    return;
                }
                if (TextUtils.isEmpty(tvCarEnergyType.getText().toString().trim())) {
                    ToastUtils.showToast("请选择车辆能源类型");
                    return;
                }
                if (TextUtils.isEmpty(etCarWeight.getText().toString().trim())) {
                    ToastUtils.showToast("请填写核定载质量");
                    return;
                }
                // The same id that chose the title in onCreate now chooses the endpoint: empty
                // means add, otherwise edit.
                if (TextUtils.isEmpty(id)) {
                    comitData();
                } else {
                    comitEditData();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery returns another result code and changes nothing, so the slot keeps
        // its previous image.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // maxSelectNum(1) allows one image, so only the first entry is read.
                    // Compression was requested, so its compressed path is uploaded.
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Both branches upload the same compressed path with fileType "idcard",
                    // whichever slot mType names.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                        saveToInternet(images.get(0).getCompressPath(), "idcard");
                    } else {
                        saveToInternet(images.get(0).getCompressPath(), "idcard");
                    }
                    break;
            }
        }
    }

    /**
     * Uploads one image file as multipart under "fileData". On success it stores the returned
     * relative URL in the slot mType named when it was sent and previews it.
     */
    private void saveToInternet(String path, String imageType) {
        final String slot = mType;
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(path));
        OkGo.<String>post(MyUrl.getUploadUrl).tag(this)
                .addFileParams("fileData", fileList)
                .params("fileType", imageType)
                .isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("上传", "上传成功" + response.body());
                UpLoadBean bean = new Gson().fromJson(response.body(), UpLoadBean.class);
                // LOGIN_CODE1 is the success code used by every response in this screen. Any other
                // code shows the server message and leaves the slot as it was.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    if ("1".equals(slot)) {
                        // The field keeps only the relative url, while the preview joins prefix
                        // and url. comitEditData relies on this difference when it tests for a
                        // leading "http".
                        drivingLicenseURL = bean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, bean.getData().getPrefix() + bean.getData().getUrl(), ivXingshizheng);
                        // Hiding the add frame leaves the image view as the tap target for picking
                        // a replacement, which goes back through the same slot.
                        btnLlXingshizheng.setVisibility(View.GONE);
                    } else if ("2".equals(slot)) {
                        roadCertificateURL = bean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, bean.getData().getPrefix() + bean.getData().getUrl(), ivYunshuzheng);
                        btnLlYunshuzheng.setVisibility(View.GONE);
                    } else if ("3".equals(slot)) {
                        policyURL = bean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, bean.getData().getPrefix() + bean.getData().getUrl(), ivBaodan);
                        btnLlBaodan.setVisibility(View.GONE);
                    } else if ("4".equals(slot)) {
                        environListURL = bean.getData().getUrl();
                        GlideUtil.ShowImage(mContext, bean.getData().getPrefix() + bean.getData().getUrl(), ivHuanbao);
                        btnLlHuanbao.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            // A failed upload leaves the slot unchanged and tells the user.
            @Override
            public void onError(Response<String> response) {
                Logger.d("上传", "上传失败" + response.body());
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 选择日期
     */
    private void checkTime(TextView view) {
        // Today's date, used as the upper end of the selectable range.
        Calendar initDate = Calendar.getInstance();
        initDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The target view is captured from the argument, and its id picks the case. Both
                // known ids write the date as yyyy-MM-dd; any other id leaves the text untouched.
                switch (view.getId()) {
                    case R.id.btn_car_fazheng_time:
                        view.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        break;
                    case R.id.btn_car_zhuce_time:
                        view.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确定").setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setContentSize(16).setOutSideCancelable(true).isCyclic(false)
                .setBgColor(Color.WHITE).setRangDate(null, initDate).build();
        pvTime.show();
    }


    /**
     * Shared by the vehicle type, energy type and plate color pickers. The target TextView's id
     * decides which coding field receives the chosen item's code, so one builder serves all three
     * lists.
     */
    private void initOptionPicker(List<AddCarActivityBean.DataBean.ListBean> cardItem, TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel is used; options1 indexes directly into the list passed in,
                // which is the same list the picker was given through setPicker.
                String tx = cardItem.get(options1).getPickerViewText();
                switch (view.getId()) {
                    case R.id.tv_car_type:
                        // String concatenation turns the item's code into text, whatever type the
                        // getter returns.
                        vehicleTypeCoding = "" + cardItem.get(options1).getCartTypeCoding();
                        break;
                    case R.id.tv_car_energy_type:
                        vehicleEnergyTypeCoding = "" + cardItem.get(options1).getCartEnergyCoding();
                        break;
                    case R.id.tv_car_color:
                        plateColorCoding = "" + cardItem.get(options1).getPlateColorCoding();
                        break;
                }
                // The visible name is set last, after its code. Both are sent on submit: the name
                // from the text view, the code from the field.
                view.setText(tx);
            }
        })
                .setTitleText("请选择")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);//添加数据
    }

    /**
     * Multi-select is built from repeated single picks. Each new name is appended to the view's
     * existing text, and a name picked before is ignored. For example, picking A, then B, then A
     * again leaves "A,B".
     */
    private void initOptionPickerleixing(List<String> cardItem, TextView view) {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                  boolean b=false;
                String tx = cardItem.get(options1);
                    // Marks the pick as a duplicate if it equals any earlier choice. The whole
                    // list is scanned even after a match.
                    for (int i=0;i<mlistxuanzhong.size();i++){
                        if (mlistxuanzhong.get(i).equals(tx)){
                              b=true;
                        }
                    }
                    if (b==false){
                        // The comma goes in only when something was chosen before, so the first
                        // pick gets no leading separator.
                        if (mlistxuanzhong.size()>0){
                            view.setText(view.getText()+",");
                        }
                        mlistxuanzhong.add(tx);
                        view.setText(view.getText()+tx);
                    }

            }
        })
                .setTitleText("请选择")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        pvOptions.setPicker(cardItem);//添加数据
    }
    /**
     * Loads vehicle types into carTypeList. The call appends and never clears, so each call adds
     * its results to what is already there.
     */
    private void initCarTypeList() {
        // The request carries no real parameters, only one entry whose key and value are both
        // empty.
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartTypeList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Each list loader dismisses the shared loading dialog on both success and error,
                // whether or not one is showing.
                UtilBox.dismissDialog();
                Logger.d("车辆类型列表", response.body());
                AddCarActivityBean bean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    carTypeList.addAll(bean.getData().getList());
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * Loads energy types into energyTypeList for the same ListBean picker as vehicle types.
     */
    private void initEnergyTypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartEnenrgyList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆能源类型列表", response.body());
                AddCarActivityBean bean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // New items are appended, then the loop copies each item's energy type name
                    // into its cartType field, the same field the vehicle type items are read
                    // from.
                    energyTypeList.addAll(bean.getData().getList());
                    if (energyTypeList.size() > 0) {
                        for (int i = 0; i < energyTypeList.size(); i++) {
                            energyTypeList.get(i).setCartType(energyTypeList.get(i).getCartEnergyType());
                        }
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * Loads plate colors into plateColorList. Like the energy list, it copies each item's plate
     * color name into cartType after appending, so the shared ListBean picker can take this list
     * as well.
     */
    private void initPlateColorList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartPlateColor, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车牌颜色列表", response.body());
                AddCarActivityBean bean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    plateColorList.addAll(bean.getData().getList());
                    if (plateColorList.size() > 0) {
                        for (int i = 0; i < plateColorList.size(); i++) {
                            plateColorList.get(i).setCartType(plateColorList.get(i).getPlateColor());
                        }
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * Loads goods-type names as plain strings into goodsTypeList for the multi-select picker.
     */
    private void initDataleixing() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkgoUtils.postRequest(MyUrl.goodsNameList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("leixing", response.body());
                // Goods types parse with their own bean, whose list holds plain strings rather
                // than ListBean items.
                AddCarleixingBean bean = new Gson().fromJson(response.body(), AddCarleixingBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    goodsTypeList.addAll(bean.getData().getList());
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * 添加车辆信息
     */
    private void comitData() {
        // Shows a loading dialog that both callbacks dismiss. It stays up until the request
        // finishes or fails.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("carBadgeNo", etCarNum.getText().toString().trim());
        map.put("vin", etCarChejiahao.getText().toString().trim());
        map.put("cartLength", etCarLength.getText().toString().trim());
        // Fields are read straight from the views and trimmed. Optional fields that are left blank
        // are sent as empty strings, not left out.
        map.put("minGoodsAmount", et_car_minzhl.getText().toString().trim());
        map.put("cartAxle", etCarZhoushu.getText().toString().trim());
        map.put("roadCertificateNo", etCarYunshuzhenghao.getText().toString().trim());
        map.put("roadCertificateURL", roadCertificateURL);
        map.put("policyURL", policyURL);
        map.put("environListURL", environListURL);
        map.put("cartTonnage", etWeight.getText().toString().trim());
        map.put("drivingLicenseURL", drivingLicenseURL);
        map.put("useCharacter", etCarXingzhi.getText().toString().trim());
        map.put("sgCarBadgeNo", etCarPaizhao.getText().toString().trim());
        map.put("vehicleTonnage", etCarWeight.getText().toString().trim());
        map.put("issuingOrganizations", etCarJiguan.getText().toString().trim());
        map.put("registerDate", btnCarZhuceTime.getText().toString().trim());
        map.put("issueDate", btnCarFazhengTime.getText().toString().trim());
        // Owner id and token come from shared preferences stored at login.
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("cartAge", tvCarAge.getText().toString().trim());
        map.put("vehicleTypeCoding", vehicleTypeCoding);
        map.put("vehicleType", tvCarType.getText().toString().trim());
        map.put("vehiclePlateColorCoding", plateColorCoding);
        // The key vehiclePlateColorCode carries the visible color name, while the numeric code
        // goes under vehiclePlateColorCoding.
        map.put("vehiclePlateColorCode", tvCarColor.getText().toString().trim());
        map.put("vehicleEnergyTypeCoding", vehicleEnergyTypeCoding);
        map.put("vehicleEnergyType", tvCarEnergyType.getText().toString().trim());
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        // Posts to cartAdd. Only a success code closes the screen; any other outcome keeps the
        // form open with its contents, so the user can retry.
        OkgoUtils.postRequest(MyUrl.cartAdd, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("添加车辆", response.body());
                AddCarActivityBean bean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    ToastUtils.showToast(bean.getMsg());
                    // Two empty-payload events on these channels signal the screens listening on
                    // them to reload. finish() follows so this screen does not stay open over the
                    // refreshed list.
                    LiveEventBus.get().with("updateCarManagerActivity").post("");
                    LiveEventBus.get().with("updaMainFragment").post("");
                    finish();
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * 编辑车辆信息
     */
    private void comitEditData() {
        // Builds the same keys as comitData, plus cartId and the image rule below, and posts to
        // cartAudit instead of cartAdd.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("carBadgeNo", etCarNum.getText().toString().trim());
        map.put("vin", etCarChejiahao.getText().toString().trim());
        map.put("cartLength", etCarLength.getText().toString().trim());
        map.put("cartAxle", etCarZhoushu.getText().toString().trim());
        map.put("roadCertificateNo", etCarYunshuzhenghao.getText().toString().trim());
        // A value starting with "http" is still the full URL from initCarDetail, which showed it
        // without a prefix, so the image was not replaced. That case sends an empty string. A new
        // upload holds the relative path from the upload response, which is sent as is. The same
        // rule applies to all four images.
        if (roadCertificateURL.startsWith("http")) {
            map.put("roadCertificateURL", "");
        } else {
            map.put("roadCertificateURL", roadCertificateURL);
        }

        map.put("cartTonnage", etWeight.getText().toString().trim());
        if (drivingLicenseURL.startsWith("http")) {
            map.put("drivingLicenseURL", "");
        } else {
            map.put("drivingLicenseURL", drivingLicenseURL);
        }
        if (policyURL.startsWith("http")) {
            map.put("policyURL", "");
        } else {
            map.put("policyURL", policyURL);
        }
        if (environListURL.startsWith("http")) {
            map.put("environListURL", "");
        } else {
            map.put("environListURL", environListURL);
        }
        map.put("minGoodsAmount", et_car_minzhl.getText().toString().trim());
        map.put("useCharacter", etCarXingzhi.getText().toString().trim());
        map.put("sgCarBadgeNo", etCarPaizhao.getText().toString().trim());
        map.put("vehicleTonnage", etCarWeight.getText().toString().trim());
        map.put("issuingOrganizations", etCarJiguan.getText().toString().trim());
        map.put("registerDate", btnCarZhuceTime.getText().toString().trim());
        map.put("issueDate", btnCarFazhengTime.getText().toString().trim());
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        map.put("cartAge", tvCarAge.getText().toString().trim());
        map.put("vehicleTypeCoding", vehicleTypeCoding);
        map.put("vehicleType", tvCarType.getText().toString().trim());
        map.put("vehiclePlateColorCoding", plateColorCoding);
        map.put("vehiclePlateColorCode", tvCarColor.getText().toString().trim());
        map.put("vehicleEnergyTypeCoding", vehicleEnergyTypeCoding);
        map.put("vehicleEnergyType", tvCarEnergyType.getText().toString().trim());
        // id is non-empty here, since the submit branch calls this method only in edit mode.
        map.put("cartId", id);
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Logger.d("map", logMap.toString());
        // Success handling matches comitData: a message, the same two refresh events, then finish.
        OkgoUtils.postRequest(MyUrl.cartAudit, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("编辑车辆", response.body());
                AddCarActivityBean bean = new Gson().fromJson(response.body(), AddCarActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    ToastUtils.showToast(bean.getMsg());
                    LiveEventBus.get().with("updateCarManagerActivity").post("");
                    LiveEventBus.get().with("updaMainFragment").post("");
                    finish();
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
     * Fetches one car by cartId and copies its fields into the form. The four image fields receive
     * the server's full URLs, which comitEditData later recognises by their "http" prefix.
     */
    private void initCarDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", id);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆详情", response.body());
                CarInfoActivityBean bean = new Gson().fromJson(response.body(), CarInfoActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // All four add frames are hidden, so the loaded images show and serve as the
                    // tap targets for replacing them.
                    btnLlYunshuzheng.setVisibility(View.GONE);
                    btnLlXingshizheng.setVisibility(View.GONE);
                    btnLlBaodan.setVisibility(View.GONE);
                    btnLlHuanbao.setVisibility(View.GONE);
                    // These full URLs make comitEditData send empty image fields until a slot is
                    // uploaded again.
                    drivingLicenseURL = bean.getData().getDrivingLicenseURL();
                    roadCertificateURL = bean.getData().getRoadCertificateURL();
                    policyURL = bean.getData().getPolicyURL();
                    environListURL = bean.getData().getEnvironListURL();
                    // The details URLs are shown exactly as returned, without the prefix the
                    // upload path adds.
                    GlideUtil.ShowImage(mContext, bean.getData().getDrivingLicenseURL(), ivXingshizheng);
                    GlideUtil.ShowImage(mContext, bean.getData().getRoadCertificateURL(), ivYunshuzheng);
                    GlideUtil.ShowImage(mContext, bean.getData().getPolicyURL(), ivBaodan);
                    GlideUtil.ShowImage(mContext, bean.getData().getEnvironListURL(), ivHuanbao);
                    etCarNum.setText(bean.getData().getCarBadgeNo());
                    etCarChejiahao.setText(bean.getData().getVin());
                    tvCarAge.setText(bean.getData().getCartAge());
                    // The type, energy type and plate color text views are filled, but their
                    // coding fields are not. A later submit sends these codes empty unless the
                    // user picks each one again.
                    tvCarType.setText(bean.getData().getVehicleType());
                    etCarLength.setText(bean.getData().getCartLength());
                    et_car_minzhl.setText(bean.getData().getMinGoodsAmount());
                    etCarZhoushu.setText(bean.getData().getCartAxle());
                    etCarYunshuzhenghao.setText(bean.getData().getRoadCertificateNo());
                    etWeight.setText(bean.getData().getCartTonnage());

                    tvCarColor.setText(bean.getData().getVehiclePlateColorCode());
                    etCarXingzhi.setText(bean.getData().getUseCharacter());
                    tvCarEnergyType.setText(bean.getData().getVehicleEnergyType());
                    etCarWeight.setText(bean.getData().getVehicleTonnage());
                    // This field is cleared instead of filled from the response.
                    etCarDanwei.setText("");
                    etCarPaizhao.setText(bean.getData().getSgCarBadgeNo());
                    etCarJiguan.setText(bean.getData().getIssuingOrganizations());
                    // The dates are shown as the server returns them. The picker format yyyy-MM-dd
                    // applies only once the user picks a new date.
                    btnCarZhuceTime.setText(bean.getData().getRegisterDate());
                    btnCarFazhengTime.setText(bean.getData().getIssueDate());
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(bean.getMsg());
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
}
