/*
 * Runs a paged vehicle search, looking up cars by the badge number typed into the search box.
 * onCreate binds the views, sets up the search key, pull-to-refresh, load-more and row clicks,
 * then makes the first request. Each trigger sets the shared page counter and calls initData.
 * initData posts the query and merges the parsed rows into mlist, the same list the adapter draws
 * from. A failed page moves the counter back so the same page can be asked for again.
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
import com.dorlaria.users.adapter.SearchCarAdapter;
import com.dorlaria.users.bean.SearchCarActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.OnItemClickListener2;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCarActivity extends BaseActivity {

    @BindView(R.id.rv_search_car)
    RecyclerView rvSearchCar;
    @BindView(R.id.refresh_search_car)
    TwinklingRefreshLayout refreshSearchCar;
    SearchCarAdapter searchCarAdapter;
    /**
     * The adapter is built on this exact list instance, so rows are changed by mutating it in
     * place and then calling notifyDataSetChanged; reassigning the field would detach it from the
     * adapter.
     */
    List<SearchCarActivityBean.DataBean.ListBean> mlist = new ArrayList<>();
    /**
     * 1-based page number sent with each request: search and refresh set it to 1, load-more adds
     * 1, and a failed request above page 1 takes 1 back off.
     */
    private int page = 1;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.et_search)
    EditText etSearch;


    @Override
    public int setBaseView() {
        return R.layout.activity_search_car;
    }

    @Override
    public String setTitleText() {
        return "车辆查询";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initViews and initData, since both dereference the bound
        // view fields.
        ButterKnife.bind(this);
        initViews();
        // The first load sends whatever text the search box holds, so a query goes out even before
        // any badge number is typed.
        initData();
    }

    private void initViews() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's send action or to a hardware Enter key; any other
                // editor action returns false and is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down event and then an up event. The down
                    // event is consumed and ignored so that one press makes only one request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // The old rows stay on screen until the response arrives; page 1 makes the
                    // success handler clear them before adding the new ones.
                    page = 1;
                    initData();

                    return true;
                }
                return false;
            }
        });


        refreshSearchCar.setHeaderView(new SinaRefreshView(this));
        //加载更多底部
        refreshSearchCar.setBottomView(new LoadingView(this));
        refreshSearchCar.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 1 has loaded, load-more asks for page 2; if that request
                // fails, page goes back to 1.
                page += 1;
                initData();
            }


        });

        searchCarAdapter = new SearchCarAdapter(mlist, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvSearchCar.setLayoutManager(linearLayoutManager);
        rvSearchCar.setAdapter(searchCarAdapter);
        searchCarAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition) {
                // The adapter reports a group index into mlist and a child index into that group's
                // waybills; the chosen waybill number is passed on as the "waybillId" extra.
                startActivity(new Intent(mContext, WaybillDetailActivity.class)
                        .putExtra("waybillId", mlist.get(groupPosition).getWaybills().get(childPosition).getWaybillNo()));

            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("carBadgeNo", etSearch.getText().toString());
        map.put("pageNumber", "" + page);
        // Pages are a fixed 10 rows, so the value of page picks which slice of 10 the server
        // returns.
        map.put("pageSize", "10");
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));


        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getCartList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // Both finish calls are made because the same callback serves pull-to-refresh and
                // load-more, and it cannot tell which one started the request.
                if (refreshSearchCar != null) {
                    refreshSearchCar.finishLoadmore();
                    refreshSearchCar.finishRefreshing();
                }
                Logger.d("车辆列表", response.body());
                SearchCarActivityBean searchCarActivityBean = new Gson().fromJson(response.body(), SearchCarActivityBean.class);

                if (Contans.LOGIN_CODE1.equals(searchCarActivityBean.getCode())) {
                    // Page 1 replaces the list and later pages append, so a refresh or new search
                    // never mixes old and new results.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(searchCarActivityBean.getData().getList());
                    // The empty image depends on the combined list, so an empty later page leaves
                    // earlier rows showing with no placeholder.
                    if (mlist.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                    searchCarAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(searchCarActivityBean.getCode())) {
                    // A LOGIN_CODE10 response sends the user to log in again and leaves the list
                    // and the page counter untouched.
                    UtilBox.anewLogin(mContext);
                } else {
                    // Undoes the load-more step. Example: a failed page 3 sets page back to 2, so
                    // the next load-more asks for 3 again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(searchCarActivityBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                if (refreshSearchCar != null) {
                    refreshSearchCar.finishLoadmore();
                    refreshSearchCar.finishRefreshing();
                }
                if (page > 1) {
                    page--;
                }
                // On a network error the current list stays as it was; the page moves back so the
                // next load-more asks for it again.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

}
