/*
 * Shows the signed-in owner's vehicles as a paged list that can be filtered by driver name,
 * refreshed by pulling down, extended by pulling up, and shortened by deleting an entry. The page
 * counter and mlist tie these paths together. Every path that starts over sets page to 1 before
 * calling initData, whose success handler clears mlist only on page 1 and otherwise appends.
 * Load-more raises page first, and a failed request lowers it again. Search, refresh, delete and a
 * bus event all end in initData, while row clicks open other screens keyed by the cart id.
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
import com.dorlaria.users.adapter.CarListAdapter;
import com.dorlaria.users.bean.CarManagerActivityBean;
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

public class CarManagerActivity extends BaseActivity {

    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.refresh_car)
    TwinklingRefreshLayout refreshCar;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Sent as pageNumber. It starts at 1, only load-more raises it, and every reload path puts it
     * back to 1.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_car_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Label for the base activity's header text button; taps on it arrive in moretextListener.
        setMoreText("+ 添加车辆");
        initViews();
        initData();
        // A post on this channel from anywhere makes the list reload from page 1, and the posted
        // string is ignored. Observing with this activity as owner ties the subscription to its
        // lifecycle.
        LiveEventBus.get()
                .with("updateCarManagerActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        page = 1;
                        initData();
                    }
                });
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        // Nothing is reloaded here; the list changes only through refresh, search, delete or the
        // bus event.
        startActivity(new Intent(this, AddCarActivity.class));
    }

    @Override
    public String setTitleText() {
        return "车辆管理";
    }

    /**
     * The adapter is built over mlist. initData changes this list in place and then notifies the
     * adapter, rather than replacing the list.
     */
    CarListAdapter carListAdapter;
    List<CarManagerActivityBean.DataBean.ListBean> mlist = new ArrayList<>();

    private void initViews() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the keyboard's send action and a hardware Enter key. Anything else
                // returns false so the field keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // IME actions come without a key event; only key events wait for the key release
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // A new search starts again at page 1 so earlier results are dropped. initData
                    // reads the field text itself, trimmed.
                    page = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        // Pulling down shows the header view and calls onRefresh; pulling up shows the loading
        // view and calls onLoadMore.
        refreshCar.setHeaderView(new SinaRefreshView(this));
        refreshCar.setBottomView(new LoadingView(this));
        refreshCar.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh starts over: page 1 makes initData replace mlist instead of appending to
                // it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request and moved back if the request fails, so
                // the next load-more asks for the same page again.
                page++;
                initData();
            }
        });
        carListAdapter = new CarListAdapter(mlist, CarManagerActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CarManagerActivity.this);
        rvCar.setLayoutManager(layoutManager);
        rvCar.setAdapter(carListAdapter);
        // Each case reads the row at position from mlist and passes its cart id as the "id" extra,
        // so position must still be valid in mlist when the click arrives.
        carListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_img_bang:
                        startActivity(new Intent(CarManagerActivity.this, BangDriverActivity.class).putExtra("id", mlist.get(position).getCartId()));
                        break;
                    case R.id.item_img_delete:
                        // The delete request is sent at once; on success cartRemove reloads from
                        // page 1.
                        cartRemove(mlist.get(position).getCartId());
                        break;
                    case R.id.item_ll_car_detail:
                        startActivity(new Intent(CarManagerActivity.this, CarInfoActivity.class).putExtra("id", mlist.get(position).getCartId()));
                        break;
                    case R.id.item_ll_car_detail2:
                        startActivity(new Intent(CarManagerActivity.this, CarInfoActivity.class).putExtra("id", mlist.get(position).getCartId()));
                        break;
                    case R.id.item_ll_car_detail3:
                        // A row whose cart state is -1 opens AddCarActivity with its id. Any other
                        // state opens CarInfoActivity, as the other detail areas do.
                        if (-1 == mlist.get(position).getCartState()) {
                            startActivity(new Intent(CarManagerActivity.this, AddCarActivity.class).putExtra("id", mlist.get(position).getCartId()));
                        } else {
                            startActivity(new Intent(CarManagerActivity.this, CarInfoActivity.class).putExtra("id", mlist.get(position).getCartId()));
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts one page request of up to 10 rows, filtered by the trimmed search text and sent with
     * the stored user id and token. Example: after two load-mores page is 3, so the request asks
     * for the third page of ten and the reply is appended after the 20 rows already in mlist.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("driverName", etSearch.getText().toString().trim());
        map.put("pageNumber", page + "");
        map.put("pageSize", "" + 10);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // Both indicators are finished whichever gesture started the request. The null
                // check covers a reply that arrives after the view fields were cleared.
                if (refreshCar != null) {
                    refreshCar.finishLoadmore();
                    refreshCar.finishRefreshing();
                }
                Logger.d("车辆列表", response.body());
                CarManagerActivityBean bean = new Gson().fromJson(response.body(), CarManagerActivityBean.class);
                // LOGIN_CODE1 counts as success, and LOGIN_CODE10 sends the user to sign in again.
                // Any other code shows the server's message.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(bean.getData().getList());
                    // The empty image follows the whole accumulated list, so an empty later page
                    // does not show it while earlier rows remain.
                    if (mlist.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                    carListAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // page never drops below 1 here. Example: a rejected page 3 leaves page at 2,
                    // while a rejected page 1 stays at 1.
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
                if (refreshCar != null) {
                    refreshCar.finishLoadmore();
                    refreshCar.finishRefreshing();
                }
                // Same rollback as a rejected reply, followed by the generic network error text.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    //车辆移除
    private void cartRemove(String cartId) {
        Map<String, String> map = new HashMap<>();
        map.put("cartId", cartId);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.cartRemove, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("车辆移除", response.body());
                CarManagerActivityBean bean = new Gson().fromJson(response.body(), CarManagerActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // After a delete the whole list is reloaded from page 1, so rows from earlier
                    // load-mores are gone until the user pulls up again.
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
                // A failed delete leaves the list and page unchanged.
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
