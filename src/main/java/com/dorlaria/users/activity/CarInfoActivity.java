/*
 * Shows the details of one vehicle for reading: onCreate binds the views, reads the vehicle id
 * from the launching Intent and calls initData, which posts that id to the cart-detail endpoint.
 * On success the response JSON is mapped with Gson onto text fields and four image views. The
 * vehicle state decides both the status text and whether the extra "编辑" (edit) action is offered.
 * That action, moretextListener, opens AddCarActivity with the same id. A login-expired code sends
 * the user to log in again, and other codes and request errors show a toast.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.CarInfoActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Glide.GlideUtil;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class CarInfoActivity extends BaseActivity {

    @BindView(R.id.iv_xingshizheng)
    ImageView ivXingshizheng;
    /**
     * Hidden on every successful load, together with the other three btnLl* layouts.
     */
    @BindView(R.id.btn_ll_xingshizheng)
    LinearLayout btnLlXingshizheng;
    @BindView(R.id.iv_yunshuzheng)
    ImageView ivYunshuzheng;
    @BindView(R.id.btn_ll_yunshuzheng)
    LinearLayout btnLlYunshuzheng;
    @BindView(R.id.et_car_num)
    TextView etCarNum;
    @BindView(R.id.et_car_chejiahao)
    TextView etCarChejiahao;
    @BindView(R.id.tv_car_age)
    TextView tvCarAge;
    @BindView(R.id.btn_car_age)
    LinearLayout btnCarAge;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.et_car_length)
    TextView etCarLength;
    @BindView(R.id.et_car_minzhl)
    TextView et_car_minzhl;
    @BindView(R.id.et_car_zhoushu)
    TextView etCarZhoushu;
    @BindView(R.id.et_car_yunshuzhenghao)
    TextView etCarYunshuzhenghao;
    @BindView(R.id.et_weight)
    TextView etWeight;
    @BindView(R.id.tv_car_color)
    TextView tvCarColor;
    @BindView(R.id.et_car_xingzhi)
    TextView etCarXingzhi;
    @BindView(R.id.tv_car_energy_type)
    TextView tvCarEnergyType;
    @BindView(R.id.et_car_weight)
    TextView etCarWeight;
    @BindView(R.id.et_car_danwei)
    TextView etCarDanwei;
    @BindView(R.id.et_car_paizhao)
    TextView etCarPaizhao;
    @BindView(R.id.et_car_jiguan)
    TextView etCarJiguan;
    @BindView(R.id.btn_car_zhuce_time)
    TextView btnCarZhuceTime;
    @BindView(R.id.btn_car_fazheng_time)
    TextView btnCarFazhengTime;
    @BindView(R.id.tv_bang_car)
    TextView tvBangCar;
    @BindView(R.id.btn_finsh)
    TextView btnFinsh;
    @BindView(R.id.tv_car_state)
    TextView tvCarState;
    @BindView(R.id.btn_ll_baodan)
    LinearLayout btnLlBaodan;
    @BindView(R.id.iv_baodan)
    ImageView ivBaodan;
    @BindView(R.id.iv_huanbao)
    ImageView ivHuanbao;
    @BindView(R.id.btn_ll_huanbao)
    LinearLayout btnLlHuanbao;
    /**
     * Vehicle id taken from the "id" extra, or null when the extra is missing; it is sent as the
     * request's cartId and passed on to AddCarActivity.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every @BindView id and fails on any that are missing, so the
        // layout must exist by now; id is read before initData so the request carries it.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initData();
    }

    @Override
    public void moretextListener() {
        // Passes the id under the same "id" key this screen was started with, so the edit screen
        // opens on this vehicle.
        startActivity(new Intent(mContext, AddCarActivity.class).putExtra("id", id));
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", id);
        Logger.d("map", map.toString());
        // The views are filled only inside this callback, so until it returns they show the
        // layout's defaults.
        OkgoUtils.postRequest(MyUrl.cartDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Closes the dialog first on both the success path and the error path, whatever
                // code the body carries.
                UtilBox.dismissDialog();
                Logger.d("车辆详情", response.body());
                CarInfoActivityBean bean = new Gson().fromJson(response.body(), CarInfoActivityBean.class);
                // LOGIN_CODE1 is the only branch that reads bean.getData().
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    btnLlYunshuzheng.setVisibility(View.GONE);
                    btnLlXingshizheng.setVisibility(View.GONE);
                    btnLlBaodan.setVisibility(View.GONE);
                    btnLlHuanbao.setVisibility(View.GONE);
                    GlideUtil.ShowImage(mContext, bean.getData().getDrivingLicenseURL(), ivXingshizheng);//行驶证
                    GlideUtil.ShowImage(mContext, bean.getData().getRoadCertificateURL(), ivYunshuzheng);//运输证
                    GlideUtil.ShowImage(mContext, bean.getData().getPolicyURL(), ivBaodan);//保单
                    GlideUtil.ShowImage(mContext, bean.getData().getEnvironListURL(), ivHuanbao);//环保清单
                    etCarNum.setText(bean.getData().getCarBadgeNo());//车牌号
                    etCarChejiahao.setText(bean.getData().getVin());//车架号
                    tvCarAge.setText(bean.getData().getCartAge());//车龄
                    tvCarType.setText(bean.getData().getVehicleType());//车类型
                    etCarLength.setText(bean.getData().getCartLength());//车长
                    et_car_minzhl.setText(bean.getData().getMinGoodsAmount());//最小载货量
                    etCarZhoushu.setText(bean.getData().getCartAxle());//轴数
                    etCarYunshuzhenghao.setText(bean.getData().getRoadCertificateNo());//运输证号
                    etWeight.setText(bean.getData().getCartTonnage());//载重
                    tvCarColor.setText(bean.getData().getVehiclePlateColorCode());//车牌颜色
                    etCarXingzhi.setText(bean.getData().getUseCharacter());//使用性质
                    tvCarEnergyType.setText(bean.getData().getVehicleEnergyType());//能源种类
                    etCarWeight.setText(bean.getData().getVehicleTonnage());//整车质量
                    // The unit field is always cleared rather than filled from the response.
                    etCarDanwei.setText("");//质量单位
                    etCarPaizhao.setText(bean.getData().getSgCarBadgeNo());//车牌型号
                    etCarJiguan.setText(bean.getData().getIssuingOrganizations());//发证机关
                    btnCarZhuceTime.setText(bean.getData().getRegisterDate());//行驶证注册日期
                    btnCarFazhengTime.setText(bean.getData().getIssueDate());//行驶证发证日期
                    // The bound-vehicle line repeats the plate number already written to etCarNum.
                    tvBangCar.setText(bean.getData().getCarBadgeNo());//绑定车辆
                    // Example: state "3" shows 空闲中 (idle) and turns on the edit action, like "1";
                    // "-1" (not approved) also allows edit; "0" (under review) and "2" (in
                    // transit) show text without edit; any other value leaves both the status text
                    // and the action unchanged.
                    switch (bean.getData().getCartState()) {
                        case "0":
                            tvCarState.setText("审核中");
                            break;
                        case "1":
                            tvCarState.setText("空闲中");
                            setMoreText("编辑");
                            break;
                        case "-1":
                            tvCarState.setText("未通过");
                            setMoreText("编辑");
                            break;
                        case "2":
                            tvCarState.setText("运输中");
                            break;
                        case "3":
                            tvCarState.setText("空闲中");
                            setMoreText("编辑");
                            break;
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    // An expired login leads to a fresh login instead of a toast.
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code shows the server's own message.
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Runs the superclass error handling first, then closes the dialog and shows the
                // generic request-error string.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_car_info;
    }

    @Override
    public String setTitleText() {
        // Title text meaning "vehicle information".
        return "车辆信息";
    }

    /**
     * Only the finish button is wired here; it closes the screen without any further request.
     */
    @OnClick(R.id.btn_finsh)
    public void onViewClicked() {
        finish();
    }


}
