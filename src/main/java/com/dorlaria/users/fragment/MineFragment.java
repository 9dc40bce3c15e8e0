/*
 * Shows the signed-in owner's profile screen and routes taps on its rows. When the view is built,
 * the fields are bound first, then initData posts the stored user id and token to
 * MyUrl.ownerDetail; its reply fills the name, phone and badge and stores ownerType for later
 * clicks. onViewClicked either starts an activity at once, posts a LiveEventBus message, or fires
 * one of three further requests (contract, wallet, support phone) whose replies open a web page or
 * a dialer. Every callback dismisses the UtilBox dialog and then drops the reply if the fragment
 * is no longer added. Each success callback then branches on the reply code: LOGIN_CODE1 proceeds,
 * LOGIN_CODE10 leads to UtilBox.anewLogin, and any other code is shown as a toast.
 */
package com.dorlaria.users.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.CarBillActivity;
import com.dorlaria.users.activity.CarManagerActivity;
import com.dorlaria.users.activity.CompanyInforActivity;
import com.dorlaria.users.activity.DriverManageActivity;
import com.dorlaria.users.activity.PersonInforActivity;
import com.dorlaria.users.activity.SearchOrderActivity;
import com.dorlaria.users.activity.SetingActivity;
import com.dorlaria.users.activity.WebViewActivity;
import com.dorlaria.users.bean.MineFragmentBean;
import com.dorlaria.users.bean.ThreeFragmentBean;
import com.dorlaria.users.bean.WebViewActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends Fragment {
    @BindView(R.id.mine_img_setting)
    ImageView mineImgSetting;
    @BindView(R.id.mine_img_head)
    ImageView mineImgHead;
    @BindView(R.id.mine_tv_name)
    TextView mineTvName;
    @BindView(R.id.mine_img_renzheng)
    ImageView mineImgRenzheng;
    @BindView(R.id.mine_tv_phone)
    TextView mineTvPhone;
    @BindView(R.id.mine_ll_wallet)
    LinearLayout mineLlWallet;
    @BindView(R.id.mine_ll_bill)
    LinearLayout mineLlBill;
    @BindView(R.id.mine_ll_information)
    LinearLayout mineLlInformation;
    @BindView(R.id.mine_ll_my_driver)
    LinearLayout mineLlMyDriver;
    @BindView(R.id.mine_ll_my_car)
    LinearLayout mineLlMyCar;
    @BindView(R.id.mine_ll_search_order)
    LinearLayout mineLlSearchOrder;
    @BindView(R.id.mine_ll_search_money)
    LinearLayout mineLlSearchMoney;
    @BindView(R.id.mine_ll_contract)
    LinearLayout mineLlContract;
    private Unbinder unbinder;
    /**
     * The last ownerType from the profile reply, read only by the information-row click; it stays
     * null until initData succeeds.
     */
    private String ownerType;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the activity's inflater rather than the one passed in; attachToRoot is
        // false because the fragment manager attaches the returned view to container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frg_mine, container, false);
        // Binding must come before initData, because its reply writes into mineTvName, mineTvPhone
        // and mineImgRenzheng; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so coming back to this fragment after its view was
        // destroyed fetches the profile again.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the click listeners and nulls the bound view fields, so the fragment no longer
        // holds views from the destroyed hierarchy.
        unbinder.unbind();
    }

    /**
     * The settings, bill, information, car, driver and search_money taps open screens directly,
     * while contract, wallet and btn_phone first ask the server for a URL or a number.
     */
    @OnClick({R.id.mine_img_setting, R.id.mine_ll_bill, R.id.mine_ll_information, R.id.mine_ll_my_driver, R.id.mine_ll_my_car, R.id.mine_ll_search_order, R.id.mine_ll_wallet, R.id.btn_phone, R.id.mine_ll_search_money, R.id.mine_ll_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_img_setting:
                startActivity(new Intent(getActivity(), SetingActivity.class));
                break;
            case R.id.mine_ll_bill://账单
                startActivity(new Intent(getActivity(), CarBillActivity.class));
                break;
            case R.id.mine_ll_contract://电子合同
                initContract();
                break;
            case R.id.mine_ll_information://认证信息
                // A value of "1" picks the personal form; any other value picks the company form,
                // and that includes null before the profile reply arrives, since "1".equals(null)
                // is false.
                if ("1".equals(ownerType)) {
                    startActivity(new Intent(getActivity(), PersonInforActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CompanyInforActivity.class));
                }
                break;
            case R.id.mine_ll_my_car:
                startActivity(new Intent(getActivity(), CarManagerActivity.class));
                break;
            case R.id.mine_ll_my_driver:
                startActivity(new Intent(getActivity(), DriverManageActivity.class));
                break;
            case R.id.mine_ll_search_money:
                startActivity(new Intent(getActivity(), SearchOrderActivity.class));
                break;
            case R.id.mine_ll_search_order:
                // Starts no activity here: it posts on the 'updateMainActivity' channel and leaves
                // the reaction to whatever observes that key.
                LiveEventBus.get().with("updateMainActivity").post("");
                break;
            case R.id.mine_ll_wallet:
                initWallet();
                break;
            case R.id.btn_phone:
                iniPhone();
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        // The reply comes back on a callback after this method has returned, so ownerType and the
        // text fields are not set yet when initData returns.
        OkgoUtils.postRequest(MyUrl.ownerDetail, this, null, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Closed before the isAdded check, so the dialog goes away even when the reply is
                // then dropped.
                UtilBox.dismissDialog();
                // A reply that comes after the fragment has left its activity has no views or
                // screen to show on.
                if (!isAdded()) {
                    return;
                }
                Logger.d("司机详情", response.body());
                // Gson maps the JSON body onto MineFragmentBean; its code field decides which
                // branch below runs.
                MineFragmentBean bean = new Gson().fromJson(response.body(), MineFragmentBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // Stored for onViewClicked, which chooses the personal or company information
                    // screen from it.
                    ownerType = bean.getData().getOwnerType();
                    mineTvName.setText(bean.getData().getOwnerName());
                    mineTvPhone.setText(bean.getData().getOwnerMobile());
                    //认证标识只在 isAudit 为 "1" 时显示
                    switch (bean.getData().getIsAudit()) {
                        // A value other than "0", "1" or "2" matches no case and leaves the badge
                        // as the layout or an earlier reply left it.
                        case "0":
                            mineImgRenzheng.setVisibility(View.INVISIBLE);
                            break;
                        case "1":
                            mineImgRenzheng.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            mineImgRenzheng.setVisibility(View.INVISIBLE);
                            break;
                    }
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    // A LOGIN_CODE10 reply shows no message; it hands the hosting activity to
                    // UtilBox.anewLogin.
                    UtilBox.anewLogin(getActivity());
                } else {
                    // Any other code shows the server's msg text unchanged.
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Same guard as in onSuccess; getResources below throws once the fragment is
                // detached from its activity.
                if (!isAdded()) {
                    return;
                }
                // Failures that reach onError carry no server msg, so they show the fixed
                // errintent string.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
    /**
     * Asks MyUrl.getContact for the contract page and, on success, opens the returned contactUrl
     * in WebViewActivity under the 'url' extra.
     */
    private void initContract() {
        Map<String, String> map = new HashMap<>();
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getContact, this, null, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                Logger.d("电子合同", response.body());
                WebViewActivityBean bean = new Gson().fromJson(response.body(), WebViewActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",bean.getData().getContactUrl()));
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(getActivity());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Fetches the support phone number from MyUrl.contactClient and passes it to
     * UtilBox.callPhone; unlike the other requests, it sends neither the stored user id nor the
     * token.
     */
    private void iniPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.contactClient, this, null, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                Logger.d("联系客服", response.body());
                // Parsed with ThreeFragmentBean; only its code, msg and data phone are used here.
                ThreeFragmentBean bean = new Gson().fromJson(response.body(), ThreeFragmentBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    UtilBox.callPhone(getActivity(), bean.getData().getPhone());
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(getActivity());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * Asks MyUrl.cebankEntry for a wallet entry page and opens it in WebViewActivity; the same
     * WebViewActivityBean is used, but here entryUrl is read where initContract reads contactUrl.
     */
    private void initWallet() {
        Map<String, String> map = new HashMap<>();
        // The stored user id is sent under the key 'driverId' here, where initData and
        // initContract use 'ownerId'.
        map.put("driverId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cebankEntry, this, null, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                Logger.d("钱包", response.body());
                WebViewActivityBean bean = new Gson().fromJson(response.body(), WebViewActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",bean.getData().getEntryUrl()));
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(getActivity());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
