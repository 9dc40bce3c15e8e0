/*
 * Loads the logged-in owner's company details into editable fields, lets the user pick and upload
 * a business-license photo, checks the form and submits it. The views are bound in onCreate before
 * initData runs, because its response callback writes into them. The license field is shared
 * state: initData fills it from the server record, saveToInternet replaces it after an upload, the
 * submit click requires it to be non-empty, and conmit decides from its prefix what to send. A
 * successful submission opens MainActivity and closes this screen.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Build;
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

public class CompanyActivity extends BaseActivity {


    @BindView(R.id.company_edi_companyName)
    EditText companyEdiCompanyName;
    @BindView(R.id.company_edi_companyLocation)
    EditText companyEdiCompanyLocation;
    @BindView(R.id.company_edi_companyRess)
    EditText companyEdiCompanyRess;
    @BindView(R.id.company_edi_licenseNo)
    EditText companyEdiLicenseNo;
    @BindView(R.id.company_edi_taxPayerNo)
    EditText companyEdiTaxPayerNo;
    @BindView(R.id.company_img_license)
    ImageView companyImgLicense;
    @BindView(R.id.company_ll_license)
    LinearLayout companyLlLicense;
    @BindView(R.id.company_edi_bankcardNo)
    EditText companyEdiBankcardNo;
    @BindView(R.id.company_edi_openBankName)
    EditText companyEdiOpenBankName;
    @BindView(R.id.company_tv_conmit)
    TextView companyTvConmit;
        
    /**
     * Either the license value from the owner detail response or the url returned by the last
     * successful upload; it stays null until one of those arrives, and while it is null or empty
     * the submit click stops at the license check.
     */
    String license;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initData because the request callbacks set text on these fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The owner id and token are read from shared preferences at call time, so a new login is
        // picked up the next time this screen opens.
        Map<String, String> params = new HashMap<>();
        params.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.ownerDetail, CompanyActivity.this, null, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                String data = response.body();
                Logger.d("基本信息",data);
                // The body is parsed without a null check, so the branches below assume the
                // response carries a code.
                MineFragmentBean fragmentBean = new Gson().fromJson(response.body(), MineFragmentBean.class);
                // Contans.LOGIN_CODE1 fills the form, Contans.LOGIN_CODE10 sends the user to log
                // in again, and any other code only shows the server's message.
                if (Contans.LOGIN_CODE1.equals(fragmentBean.getCode())) {
                    companyEdiCompanyName.setText(fragmentBean.getData().getCompanyName());
                    companyEdiCompanyLocation.setText(fragmentBean.getData().getCompanyLocation());
                    companyEdiCompanyRess.setText(fragmentBean.getData().getCompanyRess());
                    companyEdiLicenseNo.setText(fragmentBean.getData().getLicenseNo());
                    companyEdiTaxPayerNo.setText(fragmentBean.getData().getTaxPayerNo());
                    license = fragmentBean.getData().getLicense();
                    GlideUtil.ShowImage(mContext,fragmentBean.getData().getLicense(),companyImgLicense);
                    // The picker placeholder is hidden once an image is loaded into
                    // companyImgLicense, which stays tappable to pick a different photo.
                    companyLlLicense.setVisibility(View.GONE);
                    companyEdiBankcardNo.setText(fragmentBean.getData().getBankcardNo());
                    companyEdiOpenBankName.setText(fragmentBean.getData().getOpenBankName());
                } else if (Contans.LOGIN_CODE10.equals(fragmentBean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(fragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // A network or parse failure leaves the fields empty and the license check blocks
                // submission until a photo is uploaded.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });

    }

    /**
     * The image and the placeholder layout both open the same single-image picker with request
     * code 188, and onActivityResult handles that code.
     */
    @OnClick({R.id.company_img_license, R.id.company_ll_license, R.id.company_tv_conmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_img_license:
                PictureSelector.create(CompanyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.company_ll_license:
                PictureSelector.create(CompanyActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.company_tv_conmit:
                // The checks run top to bottom and only the first empty field is reported; the
                // taxpayer number is not among them and is sent as typed, even if empty.
                if (TextUtils.isEmpty(companyEdiCompanyName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入公司名称");
                }
                else if (TextUtils.isEmpty(companyEdiCompanyLocation.getText().toString().trim())) {
                    ToastUtils.showToast("请输入公司地址");
                }
                else if (TextUtils.isEmpty(companyEdiCompanyRess.getText().toString().trim())) {
                    ToastUtils.showToast("请输入详细地址");
                }
                else if (TextUtils.isEmpty(companyEdiLicenseNo.getText().toString().trim())) {
                    ToastUtils.showToast("请输入纳税人识别营业执照号");
                }

                else if (TextUtils.isEmpty(license)) {
                    ToastUtils.showToast("请选择营业执照照片");
                }
                else if (TextUtils.isEmpty(companyEdiBankcardNo.getText().toString().trim())) {
                    ToastUtils.showToast("请输入银行卡号");
                }
                else if (TextUtils.isEmpty(companyEdiOpenBankName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入开户行号");
                }
                else {
                    conmit();
                }
                break;
        }
    }


    private void conmit() {
        // The dialog opened here is closed in both callbacks, so every outcome of the request
        // dismisses it.
        UtilBox.showDialog(mContext, "");
        Map<String, String> params = new HashMap<>();
        params.put("companyName", companyEdiCompanyName.getText().toString().trim());
        // ownerType is always sent as "2" from this screen.
        params.put("ownerType", "2");
        params.put("licenseNo", companyEdiLicenseNo.getText().toString().trim());
        // A value starting with "http" is sent as an empty license, while a value set by an upload
        // that lacks that prefix is sent unchanged; for example, an upload returning url
        // "img/a.jpg" sends "img/a.jpg".
        if(license.startsWith("http")){
            params.put("license", "");
        }else {
            params.put("license", license); //营业执照图片URL
        }
        params.put("taxPayerNo", companyEdiTaxPayerNo.getText().toString().trim());
        params.put("companyLocation", companyEdiCompanyLocation.getText().toString().trim());
        params.put("companyRess", companyEdiCompanyRess.getText().toString().trim());
        params.put("openBankName", companyEdiOpenBankName.getText().toString().trim());
        params.put("bankcardNo", companyEdiBankcardNo.getText().toString().trim());
        params.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        params.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", params.toString());
        OkgoUtils.postRequest(MyUrl.ownerMsgComplete, CompanyActivity.this, null, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车主身份认证-企业信息", response.body());
                InformationBean informationBean = new Gson().fromJson(response.body(), InformationBean.class);
                // On success the message is shown, MainActivity is started and this activity
                // finishes, so Back does not return to the submitted form.
                if (Contans.LOGIN_CODE1.equals(informationBean.getCode())) {
                    ToastUtils.showToast(informationBean.getMsg());
                    startActivity(new Intent(CompanyActivity.this,MainActivity.class));
                    finish();
                }else if (Contans.LOGIN_CODE10.equals(informationBean.getCode())) {
                    UtilBox.anewLogin(mContext);
                }else {
                    ToastUtils.showToast(informationBean.getMsg());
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
        // A cancelled picker returns a result other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        // The compressed file is uploaded with fileType "idcard".
                        saveToInternet(images.get(0).getCompressPath(), "idcard");
                    } else {
                        saveToInternet(images.get(0).getCompressPath(), "idcard");
                    }
                    break;
            }

        }
    }

    /**
    * 上传选中的照片,成功后记录返回的地址并显示
    */
    private void saveToInternet(String path, String type) {
        // The request takes a list of files, so the single picked file is wrapped in a one-element
        // list.
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        // The upload is a multipart post tagged with this activity; no dialog is shown for it, so
        // the callbacks do not dismiss one.
        OkGo.<String>post(MyUrl.getUploadUrl)
                .tag(this)
                .addFileParams("fileData", files)
                .params("fileType",type)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.d("上传", "上传成功" + response.body());
                        UpLoadBean upLoadBean = new Gson().fromJson(response.body(), UpLoadBean.class);
                        // Only the Contans.LOGIN_CODE1 code updates the license; any other code
                        // shows the server's message and keeps the old value.
                        if (Contans.LOGIN_CODE1.equals(upLoadBean.getCode())) {
                            // license keeps the bare url, while the preview joins prefix and url;
                            // with prefix P and url U the image loads from P+U but conmit later
                            // sends U.
                            license = upLoadBean.getData().getUrl();
                            GlideUtil.ShowImage(mContext,upLoadBean.getData().getPrefix()+upLoadBean.getData().getUrl(),companyImgLicense);
                            companyLlLicense.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showToast(upLoadBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure license and the preview keep their previous values, and the
                        // user is told.
                        Logger.d("上传", "上传失败" + response.body());
                        // response.body() may be null here; it is only logged.
                        ToastUtils.showToast(getResources().getString(R.string.errintent));
                    }
                });
    }
    @Override
    public int setBaseView() {
        // The layout for this screen.
        return R.layout.activity_company;
    }

    @Override
    public String setTitleText() {
        // Title shown for this screen.
        return "基本信息";
    }
}
