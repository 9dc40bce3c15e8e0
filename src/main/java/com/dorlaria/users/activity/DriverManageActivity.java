/*
 * Lists the owner's drivers page by page, ten per page, with name search, pull-to-refresh and
 * load-more. Each row can open details or editing, call the driver or remove them. The search key,
 * pull-to-refresh, the bus message and a successful removal reset page to 1 before calling
 * initData, while load-more increments page. initData sends the page, the size, the trimmed search
 * text, the user id and the token. On success, page 1 replaces mlist and later pages append to it,
 * and failed later pages roll page back.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.DriverListAdapter;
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
 * 司机管理
 */
public class DriverManageActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.rv_driver)
    RecyclerView rvDriver;
    @BindView(R.id.refresh_driver)
    TwinklingRefreshLayout refreshDriver;

    DriverListAdapter driverListAdapter;
    /**
     * Number of the last requested page, starting at 1. initData reads it both to build the
     * request and to decide whether to clear mlist, so it must be set before each call.
     */
    int page = 1;

    /**
     * Rows shown by DriverListAdapter. The list is changed in place, each change is followed by
     * notifyDataSetChanged, and the item click handler indexes it by position.
     */
    List<BangDriverActivityBean.DataBean.ListBean> mlist = new ArrayList<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_driver_manage;
    }

    @Override
    public String setTitleText() {
        return "司机管理";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("+添加司机");
        initViews();
        initData();
        // Observed with this activity as lifecycle owner. Any String posted on this key resets
        // page to 1 and reloads, so a post from elsewhere refreshes the list.
        LiveEventBus.get().with("updaDriverManageActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                page = 1;
                initData();
            }
        });
    }

    private void initViews() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME send action and a hardware Enter key. event may be null, as
                // when an IME action fires without a key event, so it is checked before its key
                // code or action is read.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // search only once per key press, on release
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    page = 1;
                    initData();
                    return true;
                }
                // Returning false for other actions leaves them to the default handling.
                return false;
            }
        });

        refreshDriver.setHeaderView(new SinaRefreshView(this));
        refreshDriver.setBottomView(new LoadingView(this));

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
                // Load-more asks for the next page, and if that fails initData's callbacks step
                // page back. Example: with page 2 loaded, load-more sets 3, the request errors,
                // page returns to 2, and the next load-more requests 3 again.
                page++;
                initData();
            }
        });

        driverListAdapter = new DriverListAdapter(mlist, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDriver.setLayoutManager(layoutManager);
        rvDriver.setAdapter(driverListAdapter);

        driverListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_ll_driver_detail:
                        // Drivers whose audit status is "2" open AddDriverActivity directly with
                        // their id; any other status opens DriverDetailActivity.
                        if ("2".equals(mlist.get(position).getIsAudit())) {
                            startActivity(new Intent(DriverManageActivity.this, AddDriverActivity.class)
                                    .putExtra("id", mlist.get(position).getDriverId()));
                        } else {
                            startActivity(new Intent(DriverManageActivity.this, DriverDetailActivity.class)
                                    .putExtra("id", mlist.get(position).getDriverId()));
                        }
                        break;
                    case R.id.item_img_phone:
                        UtilBox.callPhone(DriverManageActivity.this, mlist.get(position).getDriverMobileNo());
                        break;
                    // The delete icon sends the removal at once, with no confirmation, and the
                    // list is reloaded only after the server reports success.
                    case R.id.item_img_delete:
                        //删除
                        driverRemove(mlist.get(position).getDriverId());
                        break;
                }
            }
        });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();

        startActivity(new Intent(DriverManageActivity.this, AddDriverActivity.class));
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", page + "");
        // Page size is fixed at 10. The search text is trimmed, so an empty or blank field sends
        // an empty driverName.
        map.put("pageSize", 10 + "");
        map.put("driverName", etSearch.getText().toString().trim());
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.driverList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // Null-checked so that a late response after the views are cleared does not fail
                // here. Both finish calls are made because either gesture may have started this
                // request.
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }
                Logger.d("车辆绑定司机列表", response.body());
                BangDriverActivityBean bean = new Gson().fromJson(response.body(), BangDriverActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    //成功
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(bean.getData().getList());
                    // The empty-state image depends on the whole list, not the latest page, so an
                    // empty later page keeps the existing rows visible.
                    if (mlist.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                    driverListAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // A rejected later page steps page back so the next load-more requests it
                    // again. page is only decremented while above 1, so it never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(bean.getMsg());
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
     * 移除司机
     *
     * @param id 司机id
     */
    private void driverRemove(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("driverId", id);//司机id
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));//用户id
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());

        OkgoUtils.postRequest(MyUrl.driverRemove, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("移除司机", response.body());
                // The removal reply is parsed with the list bean only to read code and msg; its
                // data is not used.
                BangDriverActivityBean bean = new Gson().fromJson(response.body(), BangDriverActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // A successful removal reloads from page 1, so rows from later pages drop out
                    // until the user loads more again.
                    page = 1;
                    initData();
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
                if (refreshDriver != null) {
                    refreshDriver.finishLoadmore();
                    refreshDriver.finishRefreshing();
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
