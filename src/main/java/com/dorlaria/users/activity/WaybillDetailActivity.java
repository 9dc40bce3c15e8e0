/*
 * Shows one waybill's details, fetched from the server by the id in the launching intent, and
 * offers three actions: cancelling the waybill, phoning the shipping or receiving contact, and
 * looking up the vehicle's location. onCreate binds the views, builds the two photo grids, then
 * starts the detail request. That request's success callback fills every text view and picks which
 * timeline rows show from the waybill state. It also stores the two phone numbers and the plate
 * number that the click handlers read later. Each server call shows a progress dialog first and
 * dismisses it in both its success and error callbacks, treating a response code equal to
 * Contans.LOGIN_CODE1 as success.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.XiehuoAdapter;
import com.dorlaria.users.adapter.ZhuangcheAdapter;
import com.dorlaria.users.bean.WaybillDetailActivityBean;
import com.dorlaria.users.bean.WaybillDetailActivityBean2;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaybillDetailActivity extends BaseActivity {

    /**
     * Row holding the cancel button; only the detail callback changes its visibility, making it
     * visible when state is 1 and takeType is 4, and nothing in this class hides it again.
     */
    @BindView(R.id.ll_waybilldetails_quxiao)
    LinearLayout ll_waybilldetails_quxiao;
    @BindView(R.id.bt_waybilldetails_quxiao)
    Button bt_waybilldetails_quxiao;

    @BindView(R.id.waybill_tv_state)
    TextView waybillTvState;
    @BindView(R.id.waybill_tv_waybillcreateTime2)
    TextView waybillTvWaybillcreateTime2;
    /**
     * These five timeline rows are shown or hidden by the state switch in initData; the
     * creation-time row declared after them is never touched by that switch and keeps its layout
     * visibility.
     */
    @BindView(R.id.waybill_ll_loadingTime)
    LinearLayout waybillLlLoadingTime;
    @BindView(R.id.waybill_ll_unoadingTime)
    LinearLayout waybillLlUnoadingTime;
    @BindView(R.id.waybill_ll_confirmTime)
    LinearLayout waybillLlConfirmTime;
    @BindView(R.id.waybill_ll_reqTime)
    LinearLayout waybillLlReqTime;
    @BindView(R.id.waybill_ll_payTime)
    LinearLayout waybillLlPayTime;
    @BindView(R.id.waybill_ll_waybillcreateTime)
    LinearLayout waybillLlWaybillcreateTime;

    /**
     * Text views filled one-to-one from the detail bean's getters in initData's success branch.
     */
    @BindView(R.id.waybill_tv_loadingTime)
    TextView waybillTvLoadingTime;
    @BindView(R.id.waybill_tv_unoadingTime)
    TextView waybillTvUnoadingTime;
    @BindView(R.id.waybill_tv_confirmTime)
    TextView waybillTvConfirmTime;
    @BindView(R.id.waybill_tv_reqTime)
    TextView waybillTvReqTime;
    @BindView(R.id.waybill_tv_payTime)
    TextView waybillTvPayTime;
    @BindView(R.id.waybill_tv_fa_address)
    TextView waybillTvFaAddress;
    @BindView(R.id.waybill_tv_fa_supplyer)
    TextView waybillTvFaSupplyer;
    @BindView(R.id.waybill_tv_fa_user)
    TextView waybillTvFaUser;
    @BindView(R.id.waybill_tv_fa_address2)
    TextView waybillTvFaAddress2;
    @BindView(R.id.img_call_fa)
    ImageView imgCallFa;
    @BindView(R.id.waybill_tv_shou_address)
    TextView waybillTvShouAddress;
    @BindView(R.id.waybill_tv_shou_receiver)
    TextView waybillTvShouReceiver;
    @BindView(R.id.waybill_tv_shou_user)
    TextView waybillTvShouUser;
    @BindView(R.id.waybill_tv_shou_address2)
    TextView waybillTvShouAddress2;
    @BindView(R.id.img_call_shou)
    ImageView imgCallShou;
    @BindView(R.id.wayubill_tv_waybillNo)
    TextView wayubillTvWaybillNo;
    @BindView(R.id.waybill_tv_waybillcreateTime)
    TextView waybillTvWaybillcreateTime;
    @BindView(R.id.waybill_tv_yunshuxianlu)
    TextView waybillTvYunshuxianlu;
    @BindView(R.id.waybill_tv_goodsName)
    TextView waybillTvGoodsName;
    @BindView(R.id.waybill_tv_driverName)
    TextView waybillTvDriverName;
    @BindView(R.id.waybill_tv_carBadgeNo)
    TextView waybillTvCarBadgeNo;
    @BindView(R.id.waybill_tv_planName)
    TextView waybillTvPlanName;
    @BindView(R.id.waybill_tv_cargoPrice)
    TextView waybillTvCargoPrice;
    @BindView(R.id.waybill_tv_price)
    TextView waybillTvPrice;
    @BindView(R.id.waybill_tv_prepaymentsOilcard)
    TextView waybillTvPrepaymentsOilcard;
    @BindView(R.id.waybill_tv_highwayFee)
    TextView waybillTvHighwayFee;
    @BindView(R.id.waybill_tv_allFreight)
    TextView waybillTvAllFreight;
    @BindView(R.id.waybill_tv_goodsAmount)
    TextView waybillTvGoodsAmount;
    @BindView(R.id.waybill_tv_goodsTare)
    TextView waybillTvGoodsTare;
    @BindView(R.id.waybill_tv_goodsGrossweight)
    TextView waybillTvGoodsGrossweight;
    @BindView(R.id.waybill_tv_grossWeight)
    TextView waybillTvGrossWeight;
    @BindView(R.id.waybill_tv_tareWeight)
    TextView waybillTvTareWeight;
    @BindView(R.id.waybill_tv_netWeight)
    TextView waybillTvNetWeight;
    @BindView(R.id.waybill_tv_order_state)
    TextView waybillTvOrderState;
    /**
     * Two-column photo grids backed by mlistxie and mlistzhuang below.
     */
    @BindView(R.id.recycle_pingzhen_xie)
    RecyclerView recyclePingzhenXie;
    @BindView(R.id.recycle_pingzhen_zhuang)
    RecyclerView recyclePingzhenZhuang;
    @BindView(R.id.img_navigation)
    ImageView imgNavigation;

    /**
     * The adapters are built on these same list objects, so initData fills them in place and then
     * notifies the adapters instead of handing over new lists. mlistxie receives the bean's take
     * entries and mlistzhuang its loading entries.
     */
    List<String> mlistxie = new ArrayList<>();
    List<String> mlistzhuang = new ArrayList<>();
    XiehuoAdapter xiehuoAdapter;
    ZhuangcheAdapter zhuangcheAdapter;
    /**
     * Read from the intent extra "waybillId" in onCreate and sent with both the detail and the
     * cancel requests; if the extra is absent it stays null and is put into the request maps as
     * is.
     */
    String waybillId;
    /**
     * These three are set only inside a successful detail response; until one arrives they stay
     * null, and the click handlers read them as they are at the moment of the tap.
     */
    String phone_fa;
    String phone_shou;
    private String carNum;

    /**
     * Overrides of BaseActivity hooks that supply the page title and the layout resource for this
     * screen.
     */
    @Override
    public String setTitleText() {
        return "运单详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which dereferences the bound RecyclerViews and the
        // cancel button; unbound fields would still be null there.
        ButterKnife.bind(this);
        waybillId = getIntent().getStringExtra("waybillId");
        // initViews must run before initData, because initData's success callback calls
        // notifyDataSetChanged on the adapters that initViews creates.
        initViews();
        initData();
    }

    private void initViews() {
        xiehuoAdapter = new XiehuoAdapter(mlistxie, mContext);
        // Two spans per row; for example five photos lay out as three rows, with the last row
        // holding a single item.
        GridLayoutManager ggv = new GridLayoutManager(mContext, 2);
        recyclePingzhenXie.setLayoutManager(ggv);
        recyclePingzhenXie.setNestedScrollingEnabled(true);
        recyclePingzhenXie.setAdapter(xiehuoAdapter);

        // The loading-photo grid is set up the same way, with its own layout manager, since one
        // manager cannot be shared by two RecyclerViews.
        zhuangcheAdapter = new ZhuangcheAdapter(mlistzhuang, mContext);
        GridLayoutManager ggv2 = new GridLayoutManager(mContext, 2);
        recyclePingzhenZhuang.setLayoutManager(ggv2);
        recyclePingzhenZhuang.setNestedScrollingEnabled(true);
        recyclePingzhenZhuang.setAdapter(zhuangcheAdapter);

        // Tapping the cancel button sends the cancel request at once; this code shows no
        // confirmation step before it.
        bt_waybilldetails_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeWaybill();
            }
        });
    }

    /**
     * 取消运单
     */
    private void removeWaybill() {
        // Only waybillId is sent. On the success code, the server message is toasted and the
        // activity finishes, closing this page; any other code only toasts the message and leaves
        // the page open. The reply is parsed with the same bean type as the detail response, but
        // only its code and message are read.
        UtilBox.showDialog(WaybillDetailActivity.this, "");
        Map<String, String> map = new HashMap<>();
        map.put("waybillId", waybillId);
        OkgoUtils.postRequest(MyUrl.removeWaybill, WaybillDetailActivity.this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("取消运单", response.body());
                WaybillDetailActivityBean cb = new Gson().fromJson(response.body(), WaybillDetailActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(cb.getCode())) {
                    ToastUtils.showToast(cb.getMsg());
                    finish();
                } else {
                    ToastUtils.showToast(cb.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed request the fixed errintent string is shown rather than any server
                // message, and the page stays open.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initData() {
        // Besides waybillId, the detail request carries the owner id and token read from
        // SharedPreferenceUtil under the Contans login keys.
        UtilBox.showDialog(WaybillDetailActivity.this, "");
        Map<String, String> map = new HashMap<>();
        map.put("waybillId", waybillId);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        OkgoUtils.postRequest(MyUrl.waybillDetail, WaybillDetailActivity.this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("运单详情", response.body());
                WaybillDetailActivityBean cb = new Gson().fromJson(response.body(), WaybillDetailActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(cb.getCode())) {
                    //设置取消按钮是否展示
                    int takeType = cb.getData().getTakeType();
                    int state = cb.getData().getState();//运单状态
                    // Both conditions must hold: for example state 2 with takeType 4, or state 1
                    // with takeType 3, leaves the cancel row at its layout visibility.
                    if (state == 1 && takeType == 4) {
                        ll_waybilldetails_quxiao.setVisibility(View.VISIBLE);
                    }
                    // Each case shows one more timeline row than the previous: state 1 shows none,
                    // 2 the loading row, 4 adds unloading, 5 adds confirm, 6 adds request, and 11
                    // shows all five. A state outside these six, such as 3, matches no case, so
                    // both status texts and every row keep their layout values.
                    switch (cb.getData().getState()) {//1-待装货;2-待卸货;4-待划价;5-已完成;6-已申请运费;11-已结算
                        case 1:
                            waybillTvState.setText("待装货");
                            waybillTvOrderState.setText("已接单待装货");
                            waybillLlPayTime.setVisibility(View.GONE);
                            waybillLlReqTime.setVisibility(View.GONE);
                            waybillLlConfirmTime.setVisibility(View.GONE);
                            waybillLlUnoadingTime.setVisibility(View.GONE);
                            waybillLlLoadingTime.setVisibility(View.GONE);
                            break;
                        case 2:
                            waybillTvState.setText("待卸货");
                            waybillTvOrderState.setText("已装车待卸货");
                            waybillLlPayTime.setVisibility(View.GONE);
                            waybillLlReqTime.setVisibility(View.GONE);
                            waybillLlConfirmTime.setVisibility(View.GONE);
                            waybillLlUnoadingTime.setVisibility(View.GONE);
                            waybillLlLoadingTime.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            waybillTvState.setText("待划价");
                            waybillTvOrderState.setText("已卸货待划价");
                            waybillLlPayTime.setVisibility(View.GONE);
                            waybillLlReqTime.setVisibility(View.GONE);
                            waybillLlConfirmTime.setVisibility(View.GONE);
                            waybillLlUnoadingTime.setVisibility(View.VISIBLE);
                            waybillLlLoadingTime.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            waybillTvState.setText("已完成");
                            waybillTvOrderState.setText("已完成待申请运费");
                            waybillLlPayTime.setVisibility(View.GONE);
                            waybillLlReqTime.setVisibility(View.GONE);
                            waybillLlConfirmTime.setVisibility(View.VISIBLE);
                            waybillLlUnoadingTime.setVisibility(View.VISIBLE);
                            waybillLlLoadingTime.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            waybillTvState.setText("申请运费");
                            waybillTvOrderState.setText("已申请运费待结算");
                            waybillLlPayTime.setVisibility(View.GONE);
                            waybillLlReqTime.setVisibility(View.VISIBLE);
                            waybillLlConfirmTime.setVisibility(View.VISIBLE);
                            waybillLlUnoadingTime.setVisibility(View.VISIBLE);
                            waybillLlLoadingTime.setVisibility(View.VISIBLE);
                            break;
                        case 11:
                            waybillTvState.setText("已结算");
                            waybillTvOrderState.setText("运输订单已结算");
                            waybillLlPayTime.setVisibility(View.VISIBLE);
                            waybillLlReqTime.setVisibility(View.VISIBLE);
                            waybillLlConfirmTime.setVisibility(View.VISIBLE);
                            waybillLlUnoadingTime.setVisibility(View.VISIBLE);
                            waybillLlLoadingTime.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Kept in fields so the call and navigation handlers can use them after this
                    // callback returns.
                    phone_fa = cb.getData().getSupplierMobile();
                    phone_shou = cb.getData().getReceiverMobile();
                    carNum=cb.getData().getCarBadgeNo();

                    waybillTvWaybillcreateTime2.setText(cb.getData().getWaybillcreateTime());
                    waybillTvLoadingTime.setText(cb.getData().getLoadingTime());
                    waybillTvUnoadingTime.setText(cb.getData().getUnloadingTime());
                    waybillTvConfirmTime.setText(cb.getData().getConfirmTime());
                    waybillTvReqTime.setText(cb.getData().getReqTime());
                    waybillTvPayTime.setText(cb.getData().getPayTime());
                    // City and county names are joined with no separator between them.
                    waybillTvFaAddress.setText(cb.getData().getStartCityName() + cb.getData().getStartCountyName());
                    waybillTvFaSupplyer.setText(cb.getData().getSupplyer());
                    // The contact name is followed directly by the mobile number in one text view;
                    // the same number is also stored in phone_fa for dialing.
                    waybillTvFaUser.setText(cb.getData().getSupplierSaleman() + cb.getData().getSupplierMobile());
                    waybillTvFaAddress2.setText(cb.getData().getSupplierAddress());
                    waybillTvShouAddress.setText(cb.getData().getEndCityName() + cb.getData().getEndCountyName());
                    waybillTvShouReceiver.setText(cb.getData().getReceiver());
                    waybillTvShouUser.setText(cb.getData().getReceiverSaleman() + cb.getData().getReceiverMobile());
                    waybillTvShouAddress2.setText(cb.getData().getReceiverAddress());
                    wayubillTvWaybillNo.setText(cb.getData().getWaybillNo());
                    waybillTvWaybillcreateTime.setText(cb.getData().getWaybillcreateTime());
                    // Route text is start city plus county, a hyphen, then end city plus county;
                    // for example names A, B, C and D give "AB-CD".
                    waybillTvYunshuxianlu.setText(cb.getData().getStartCityName() + cb.getData().getStartCountyName() + "-" + cb.getData().getEndCityName() + cb.getData().getEndCountyName());
                    waybillTvGoodsName.setText(cb.getData().getGoodsName());
                    waybillTvDriverName.setText(cb.getData().getDriverName());
                    waybillTvCarBadgeNo.setText(cb.getData().getCarBadgeNo());
                    waybillTvPlanName.setText(cb.getData().getPlanName());
                    // Prices, fees and weights are shown exactly as the bean returns them; no
                    // formatting or unit is added in this class.
                    waybillTvCargoPrice.setText(cb.getData().getCargoPrice());
                    waybillTvPrice.setText(cb.getData().getPrice());
                    waybillTvPrepaymentsOilcard.setText(cb.getData().getPrepaymentsOilcard());
                    waybillTvHighwayFee.setText(cb.getData().getHighwayFee());
                    waybillTvAllFreight.setText(cb.getData().getAllFreight());
                    waybillTvGoodsGrossweight.setText(cb.getData().getGoodsGrossweight());
                    waybillTvGoodsTare.setText(cb.getData().getGoodsTare());
                    waybillTvGoodsAmount.setText(cb.getData().getGoodsAmount());
                    waybillTvGrossWeight.setText(cb.getData().getGrossWeight());
                    waybillTvTareWeight.setText(cb.getData().getTareWeight());
                    waybillTvNetWeight.setText(cb.getData().getNetWeight());
                    // addAll appends without clearing first; the lists are empty here because
                    // initData runs only once, from onCreate, so no duplicate photos build up.
                    mlistxie.addAll(cb.getData().getTake());
                    mlistzhuang.addAll(cb.getData().getLoading());
                    xiehuoAdapter.notifyDataSetChanged();
                    zhuangcheAdapter.notifyDataSetChanged();

                } else if (Contans.LOGIN_CODE10.equals(cb.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code shows the server's message, and the page keeps its empty
                    // views.
                    ToastUtils.showToast(cb.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure: the dialog is closed and a generic error string from
                // resources is shown, so no view is filled.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * A single handler that ButterKnife binds to the three image views, choosing the action by the
     * clicked view's id.
     */
    @OnClick({R.id.img_call_fa, R.id.img_call_shou,R.id.img_navigation})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_call_fa:
                // phone_fa is null if the detail request has not succeeded yet; it is passed to
                // UtilBox.callPhone unchanged.
                UtilBox.callPhone(WaybillDetailActivity.this, phone_fa);
                break;
            case R.id.img_call_shou:
                UtilBox.callPhone(WaybillDetailActivity.this, phone_shou);
                break;
            case R.id.img_navigation:
                // TextUtils.isEmpty is true for both null and an empty string, so a tap before the
                // details load, or a waybill with no plate number, shows an error toast and sends
                // no location request.
                if(TextUtils.isEmpty(carNum)){
                    ToastUtils.showToast("系统错误");
                    return;
                }
                cartLocation();
                break;
        }
    }

    /**
     * 车辆定位
     */
    private void cartLocation() {
        // Posts only the plate number stored from the detail response; the map is logged before
        // sending.
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("carBadgeNo", carNum);
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartLocation, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆定位", response.body());
                // The reply is parsed here only to check its code. On success the raw response
                // body string, not the parsed bean, is passed to NavigationActivity under the
                // extra "json". On Contans.LOGIN_CODE10 the user must log in again, and any other
                // code only toasts the server message.
                WaybillDetailActivityBean2 cb = new Gson().fromJson(response.body(), WaybillDetailActivityBean2.class);
                if (Contans.LOGIN_CODE1.equals(cb.getCode())) {
                    startActivity(new Intent(WaybillDetailActivity.this,
                            NavigationActivity.class).putExtra("json",response.body()));
                } else if (Contans.LOGIN_CODE10.equals(cb.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {

                    ToastUtils.showToast(cb.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // As in the other requests, a failure closes the dialog and shows the generic
                // errintent string without opening the navigation page.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
