/*
 * Shows a paged, searchable list of drivers for the vehicle whose id arrives in the launching
 * intent's "id" extra, and lets the user bind or unbind each driver by tapping the row's check
 * image. initData posts the search text and page number to the driver list endpoint and either
 * replaces the list (page 1) or appends to it. Pull-to-refresh and the keyboard send action reset
 * page to 1, load-more increments it, and failed loads step it back. driverBindCart and unbindCart
 * post one driver id and, on success, flip that row's isBind flag locally instead of reloading,
 * with all three requests sharing the stored id plus the stored user id and token.
 */
package com.dorlaria.users.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.BangDriverAdapter;
import com.dorlaria.users.bean.BangDriverActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:绑定司机
 */

public class BangDriverActivity extends BaseActivity {
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.refresh_driver)
    TwinklingRefreshLayout refreshDriver;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    BangDriverAdapter bangDriverAdapter;
    /**
     * Only mutated in place (cleared, appended, flags changed) and never reassigned, so the
     * instance handed to bangDriverAdapter stays the one refreshed by notifyDataSetChanged.
     */
    List<BangDriverActivityBean.DataBean.ListBean> mlist = new ArrayList<>();
    /**
     * 1-based page sent as pageNumber; a successful page-1 response replaces mlist, later pages
     * append to it.
     */
    private int page = 1;
    /**
     * Vehicle id sent as cartId in every request; stays null if the extra is absent.
     */
    private String id;

    @Override
    public int setBaseView() {
        return R.layout.activity_bang_driver;
    }

    @Override
    public String setTitleText() {
        return "绑定司机";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initViews and initData, which both use the bound views at once.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initViews();
        initData();
    }

    private void initViews() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A soft keyboard send action may deliver a null event, while a hardware Enter
                // sends both ACTION_DOWN and ACTION_UP.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only the null-event or key-up case reloads, so one Enter press runs a single
                    // search; true is still returned for key-down so the event is consumed.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        // A new search restarts paging, so its results replace mlist instead of
                        // appending.
                        page = 1;
                        initData();
                    }
                    return true;
                }

                return false;
            }
        });

        refreshDriver.setHeaderView(new SinaRefreshView(this));//头部
        refreshDriver.setBottomView(new LoadingView(this));//脚布局
        refreshDriver.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Page is advanced before the request and initData steps it back if the load
                // fails. Example: after page 2 has loaded, load-more sends 3; on error page
                // returns to 2, and the next attempt sends 3 again.
                page++;
                initData();
            }
        });

        bangDriverAdapter = new BangDriverAdapter(mlist, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvDriver.setLayoutManager(manager);
        rvDriver.setAdapter(bangDriverAdapter);
        bangDriverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_img_check:
                        // isBind "1" marks a driver already bound to this vehicle, so the tap
                        // unbinds; any other value, including null, binds.
                        if ("1".equals(mlist.get(position).getIsBind())) {
                            unbindCart(mlist.get(position).getDriverId(), position);
                        } else {
                            driverBindCart(mlist.get(position).getDriverId(), position);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Sends pageSize 10 with the current page and the trimmed search text; an empty field is sent
     * as an empty driverName.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", id);
        map.put("driverName", etSearch.getText().toString().trim());
        map.put("pageNumber", "" + page);
        map.put("pageSize", "10");
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.driverBindList, BangDriverActivity.this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // The same callback serves initial load, search, refresh and load-more, so both
                // indicators are finished whichever one started the request.
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }
                Logger.d("车辆绑定司机列表", response.body());
                BangDriverActivityBean bangDriverActivityBean = new Gson().fromJson(response.body(), BangDriverActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bangDriverActivityBean.getCode())) {
                    // Page 1 starts a fresh list; without the clear, refreshing or searching would
                    // append duplicates of rows already shown.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(bangDriverActivityBean.getData().getList());

                    // The no-data image follows the whole accumulated list, so an empty later page
                    // leaves it hidden while earlier rows exist.
                    if (mlist.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }

                    bangDriverAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(bangDriverActivityBean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code undoes a load-more increment so the failed page can be asked
                    // for again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(bangDriverActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 车辆绑定司机
     */
    private void driverBindCart(String driverId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", id);
        // A single driver id is sent under the driverIds key.
        map.put("driverIds", driverId);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.driverBindCart, BangDriverActivity.this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆绑定司机", response.body());
                // Only the code and msg of the response are read; the list part of the bean is
                // ignored.
                BangDriverActivityBean driverActivityBean = new Gson().fromJson(response.body(), BangDriverActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(driverActivityBean.getCode())) {
                    ToastUtils.showToast("绑定成功");
                    // The row is updated locally at the position captured at tap time instead of
                    // reloading the page.
                    mlist.get(position).setIsBind("1");
                    bangDriverAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(driverActivityBean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(driverActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Also stops the list's refresh and load-more indicators if they are still
                // running.
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }

                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 车辆解绑司机
     */
    private void unbindCart(String driverId, int position) {
        // Same request shape as driverBindCart; only the endpoint and the resulting isBind value,
        // "0", differ.
        Map<String, String> map = new HashMap<>();
        map.put("cartId", id);
        map.put("driverIds", driverId);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.unbindCart, BangDriverActivity.this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆解绑司机", response.body());
                BangDriverActivityBean driverActivityBean = new Gson().fromJson(response.body(), BangDriverActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(driverActivityBean.getCode())) {
                    ToastUtils.showToast("解绑成功");
                    mlist.get(position).setIsBind("0");
                    bangDriverAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(driverActivityBean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    ToastUtils.showToast(driverActivityBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }

                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
