/*
 * Shows one driver's details, fetched with the driver id passed in the intent, and lets the owner
 * open AddDriverActivity for that driver. onCreate binds the views, stores the id, then calls
 * initData. initData posts the driver id with the stored user id and token. On a success code it
 * copies each text field into its view, loads four images with GlideUtil and sets the review
 * status. moretextListener reuses the same id, and the finish button only closes the screen.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.DriverDetailActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Glide.GlideUtil;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 司机详情
 */
public class DriverDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_jia_age)
    TextView tvJiaAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shenfenzhenghao)
    TextView tvShenfenzhenghao;
    @BindView(R.id.iv_sfzz)
    ImageView ivSfzz;
    @BindView(R.id.iv_sfzf)
    ImageView ivSfzf;
    @BindView(R.id.iv_jsz)
    ImageView ivJsz;
    @BindView(R.id.iv_cyzgz)
    ImageView ivCyzgz;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_finsh)
    TextView btnFinsh;
    @BindView(R.id.et_congyezigezhenghao)
    TextView etCongyezigezhenghao;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.et_fazhengjiguan)
    TextView etFazhengjiguan;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Driver id from the intent extra "id", read once in onCreate. It is sent both in the detail
     * request and to AddDriverActivity, and it is null if the extra was not supplied.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.activity_driver_detail;
    }

    @Override
    public String setTitleText() {
        return "司机信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData because the response callback writes straight into the
        // bound views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initData();
    }

    @Override
    public void moretextListener() {
        startActivity(new Intent(mContext, AddDriverActivity.class)
                .putExtra("id", id)
        );
    }

    private void initData() {
        // The dialog opened here is dismissed in both onSuccess and onError, so each completed
        // request closes it.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("driverId", id);//司机ID
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));//车辆所有者ID
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.driverDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("司机详情", response.body());
                // Gson parses the body into DriverDetailActivityBean. Its code then picks one of
                // three paths: fill the views, call UtilBox.anewLogin, or toast the server msg.
                DriverDetailActivityBean bean = new Gson().fromJson(response.body(), DriverDetailActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {

                    tvName.setText(bean.getData().getDriverName());
                    tvSex.setText(bean.getData().getSex());
                    tvAge.setText(bean.getData().getAge());
                    tvJiaAge.setText(bean.getData().getDriveAge());
                    tvPhone.setText(bean.getData().getDriverMobileNo());
                    tvShenfenzhenghao.setText(bean.getData().getIdcardNo());
                    etCongyezigezhenghao.setText(bean.getData().getQualificationNo());
                    tvChexing.setText(bean.getData().getVehicleClass());
                    etFazhengjiguan.setText(bean.getData().getIssuingOrganizations());
                    tvStartTime.setText(bean.getData().getValidPeriodFrom());
                    tvEndTime.setText(bean.getData().getValidPeriodTo());

                    GlideUtil.ShowImage(mContext, bean.getData().getIdcardFace(), ivSfzz);
                    GlideUtil.ShowImage(mContext, bean.getData().getIdcardBack(), ivSfzf);
                    GlideUtil.ShowImage(mContext, bean.getData().getDriverLicense(), ivJsz);
                    GlideUtil.ShowImage(mContext, bean.getData().getQualificationURL(), ivCyzgz);
                    // "1" and "2" also set the more-text to the edit label, while "0" sets only
                    // the status text. Any other value leaves both the status text and the
                    // more-text as they were.
                    switch (bean.getData().getIsAudit()) {
                        case "0":
                            tvState.setText("审核中");
                            break;
                        case "1":
                            tvState.setText("审核成功");
                            setMoreText("编辑");
                            break;
                        case "2":
                            tvState.setText("审核失败");
                            setMoreText("编辑");
                            break;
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
                // Network or HTTP failures show the shared errintent string, and the views keep
                // whatever they showed before.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Closes the activity without saving or sending anything.
     */
    @OnClick(R.id.btn_finsh)
    public void onViewClicked() {
        finish();
    }
}
