/*
 * Fills a personal identity form from the owner detail, lets the user replace either ID card
 * picture by picking and uploading a new one, and submits the form once every field is filled.
 * initData fills the text fields and both picture fields. pick and onActivityResult pass the
 * chosen file to saveToInternet, which overwrites the matching picture field. onViewClicked checks
 * the fields in order and then calls conmit. The two picture fields are shared by the prefill, the
 * upload and the submit, and conmit reads them to decide whether each picture is sent or left as
 * "".
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.InformationBean;
import com.dorlaria.users.bean.MineFragmentBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人认证: the person's papers (name, ID number, both sides of the ID card, bank card and bank),
 * prefilled from the owner detail and sent with ownerType "1". On a successful submit it opens
 * MainActivity and closes itself, as CompanyActivity does.
 */
public class PersonageActivity extends BaseActivity {
    /** Request codes of the two ID card pictures. */
    private static final int FACE = 188;
    /**
     * The two codes only need to differ from each other: onActivityResult accepts only these two,
     * and saveToInternet compares the slot with FACE, so any other value would land in the back
     * slot.
     */
    private static final int BACK = 189;

    /**
     * These fields are set by PersonageActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate. They are null before that and again after unbind.
     */
    @BindView(R.id.mine_edi_ownerName)
    EditText mineEdiOwnerName;
    @BindView(R.id.mine_edi_ownerIdcard)
    EditText mineEdiOwnerIdcard;
    @BindView(R.id.mine_img_face)
    ImageView mineImgFace;
    @BindView(R.id.mine_ll_face)
    LinearLayout mineLlFace;
    @BindView(R.id.mine_img_back)
    ImageView mineImgBack;
    @BindView(R.id.mine_ll_back)
    LinearLayout mineLlBack;
    @BindView(R.id.mine_edi_bankcardNo)
    EditText mineEdiBankcardNo;
    @BindView(R.id.mine_edi_openBankName)
    EditText mineEdiOpenBankName;
    @BindView(R.id.mine_tv_conmit)
    TextView mineTvConmit;

    /** The pictures: the address from the owner detail (sent as "", unchanged) or an uploaded path. */
    String ownerFaceIdcard;
    /**
     * Both fields stay null until the detail reply or an upload sets them. The submit checks treat
     * null as empty, so a submit made before the detail arrives stops at the picture messages.
     */
    String ownerBackIdcard;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initData, because the reply's callback writes into the bound
        // views.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // The user id and token are read from SharedPreferenceUtil at call time, so the detail
        // always uses the stored login.
        params.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.ownerDetail, PersonageActivity.this, null, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("基本信息", response.body());
                // The reply's code picks one of three branches: LOGIN_CODE1 fills the form,
                // LOGIN_CODE10 goes through UtilBox.anewLogin, and any other code only shows the
                // reply's message.
                MineFragmentBean bean = new Gson().fromJson(response.body(), MineFragmentBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    mineEdiOwnerName.setText(bean.getData().getOwnerName());
                    mineEdiOwnerIdcard.setText(bean.getData().getOwnerIdcard());
                    // The picture addresses are kept exactly as given, so conmit can tell them
                    // from new uploads by their "http" start.
                    ownerFaceIdcard = bean.getData().getOwnerFaceIdcard();
                    ownerBackIdcard = bean.getData().getOwnerBackIdcard();
                    showPicture(ownerFaceIdcard, mineImgFace, mineLlFace);
                    showPicture(ownerBackIdcard, mineImgBack, mineLlBack);
                    mineEdiBankcardNo.setText(bean.getData().getBankcardNo());
                    mineEdiOpenBankName.setText(bean.getData().getOpenBankName());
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
                // A failed request leaves the form as it was and shows only the generic network
                // message from resources.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /** Shows a picture in its slot and hides the slot's placeholder; an empty one leaves the slot as it is. */
    private void showPicture(String url, ImageView image, LinearLayout placeholder) {
        // TextUtils.isEmpty treats null as empty, so a detail without a picture keeps the
        // placeholder visible.
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.ShowImage(mContext, url, image);
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * The picture and the placeholder of a slot both open the picker for that slot, so tapping
     * works whether or not a picture is already shown.
     */
    @OnClick({R.id.mine_img_face, R.id.mine_ll_face, R.id.mine_img_back, R.id.mine_ll_back, R.id.mine_tv_conmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_img_face:
            case R.id.mine_ll_face:
                pick(FACE);
                break;
            case R.id.mine_img_back:
            case R.id.mine_ll_back:
                pick(BACK);
                break;
            case R.id.mine_tv_conmit:
                // The checks run in form order and stop at the first empty field, so a tap shows
                // at most one message. For example, a form that is filled except for the back
                // picture shows only the back-picture message. Text fields are trimmed first, so
                // input made only of spaces counts as empty.
                if (TextUtils.isEmpty(mineEdiOwnerName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(mineEdiOwnerIdcard.getText().toString().trim())) {
                    ToastUtils.showToast("请输入身份证号");
                } else if (TextUtils.isEmpty(ownerFaceIdcard)) {
                    ToastUtils.showToast("请选择身份证正面照片");
                } else if (TextUtils.isEmpty(ownerBackIdcard)) {
                    ToastUtils.showToast("请选择身份证反面照片");
                } else if (TextUtils.isEmpty(mineEdiBankcardNo.getText().toString().trim())) {
                    ToastUtils.showToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(mineEdiOpenBankName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入开户行");
                } else {
                    // Reaching conmit means both picture fields are non-empty, and the startsWith
                    // calls there depend on that.
                    conmit();
                }
                break;
        }
    }

    private void pick(int requestCode) {
        // Opens the gallery for a single compressed image and passes requestCode through, so
        // onActivityResult knows which slot the result belongs to.
        PictureSelector.create(PersonageActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(requestCode);
    }

    private void conmit() {
        // The dialog shown here is closed by both callbacks below.
        UtilBox.showDialog(mContext, "");
        Map<String, String> params = new HashMap<>();
        // ownerType is fixed for this screen, and the text values are the same trimmed strings the
        // checks accepted.
        params.put("ownerType", "1");
        params.put("ownerName", mineEdiOwnerName.getText().toString().trim());
        params.put("ownerIdcard", mineEdiOwnerIdcard.getText().toString().trim());
        // An address from the owner detail means unchanged and is sent as "".
        params.put("ownerFaceIdcard", ownerFaceIdcard.startsWith("http") ? "" : ownerFaceIdcard);
        // Example: a back picture that came from the detail and was never replaced starts with
        // "http" and is sent as "". After a new upload the field holds the reply's url, which is
        // sent unchanged.
        params.put("ownerBackIdcard", ownerBackIdcard.startsWith("http") ? "" : ownerBackIdcard);
        params.put("bankcardNo", mineEdiBankcardNo.getText().toString().trim());
        params.put("openBankName", mineEdiOpenBankName.getText().toString().trim());
        params.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.ownerMsgComplete, PersonageActivity.this, null, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车主身份认证-个人信息", response.body());
                InformationBean bean = new Gson().fromJson(response.body(), InformationBean.class);
                // Only a success leaves the screen: MainActivity is started and this activity is
                // finished, so Back does not return to the form. Any other code keeps the form for
                // another try.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    ToastUtils.showToast(bean.getMsg());
                    startActivity(new Intent(PersonageActivity.this, MainActivity.class));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. With maxSelectNum(1) the first
        // result is the only one, and its compressed path is used because the picker was asked to
        // compress.
        if (resultCode == RESULT_OK && (requestCode == FACE || requestCode == BACK)) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // The request code is forwarded as the slot, so the upload reply writes the right
            // field.
            saveToInternet(images.get(0).getCompressPath(), "idcard", requestCode);
        }
    }

    /**
     * 上传选中的照片,成功后记录返回的地址并显示在它的位置
     */
    private void saveToInternet(String path, String type, final int slot) {
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        // The file goes as multipart under "fileData" and the type under "fileType". The request
        // is tagged with this activity so OkGo can cancel it by that tag. No dialog is shown here,
        // so uploads for both slots can be in flight together and each reply writes only its own
        // slot.
        OkGo.<String>post(MyUrl.getUploadUrl)
                .tag(this)
                .addFileParams("fileData", files)
                .params("fileType", type)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("上传", "上传成功" + response.body());
                        UpLoadBean upLoadBean = new Gson().fromJson(response.body(), UpLoadBean.class);
                        if (Contans.LOGIN_CODE1.equals(upLoadBean.getCode())) {
                            // The field keeps the url alone, because that is what conmit sends,
                            // while the picture is loaded from the prefix joined to the url. For
                            // example, prefix P and url U store U and show PU.
                            String url = upLoadBean.getData().getUrl();
                            String shown = upLoadBean.getData().getPrefix() + url;
                            if (slot == FACE) {
                                ownerFaceIdcard = url;
                                GlideUtil.ShowImage(mContext, shown, mineImgFace);
                                mineLlFace.setVisibility(View.GONE);
                            } else {
                                ownerBackIdcard = url;
                                GlideUtil.ShowImage(mContext, shown, mineImgBack);
                                mineLlBack.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(upLoadBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed upload leaves the slot's field and picture as they were.
                        Logger.d("上传", "上传失败" + response.body());
                        ToastUtils.showToast(getResources().getString(R.string.errintent));
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.mine_activity_personage;
    }

    @Override
    public String setTitleText() {
        return "基本信息";
    }
}
