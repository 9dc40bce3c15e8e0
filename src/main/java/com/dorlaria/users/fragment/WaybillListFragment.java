/*
 * Shows one waybill list page: a RecyclerView inside a pull-to-refresh layout, filled by paged
 * POST requests to MyUrl.waybillList. The fields page and searchContext drive every request.
 * Pull-to-refresh, onStart, a search posted on "updateWaybillListFragment" and a successful
 * payment request all reset page to 1, while load-more increments it. The success callback clears
 * mList only for page 1, otherwise appends, and then notifies the adapter built on mList. Tapping
 * a row opens WaybillDetailActivity. The payment button opens a confirmation dialog and then calls
 * requestpayment.
 */
package com.dorlaria.users.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.WaybillDetailActivity;
import com.dorlaria.users.adapter.WaybillListAdapter;
import com.dorlaria.users.bean.InformationBean;
import com.dorlaria.users.bean.WaybillListFragmentBean;
import com.dorlaria.users.popupwindow.DialogHint;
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

public class WaybillListFragment extends Fragment {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;
    Unbinder unbinder;
    View thisView;
    /**
     * Only cleared and added to, never reassigned, since the adapter was given this instance.
     */
    List<WaybillListFragmentBean.DataBean.ListBean> mList = new ArrayList<>();
    WaybillListAdapter waybillListAdapter;
    /**
     * One-based page number sent as pageNumber. A failed later page rolls it back by one: a
     * load-more from 2 to 3 that fails leaves page at 2, so the next load-more asks for 3 again.
     */
    int page = 1;
    /**
     * Read from the fragment arguments under "type" and sent as waybillState; getArguments() must
     * be non-null when the view is created.
     */
    String type;
    /**
     * Sent as waybillNo. It stays empty until a search is posted and is then kept across refreshes
     * and load-more until the next search.
     */
    String searchContext = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_waybilllist, null, false);
        unbinder = ButterKnife.bind(this, thisView);
        type = getArguments().getString("type");
        initView();
        // Observed with this fragment as lifecycle owner; each posted query replaces the search
        // text and reloads from page 1.
        LiveEventBus.get().with("updateWaybillListFragment", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        searchContext = s;
                        page = 1;
                        initData();
                    }
                });
        return thisView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, such as a return from a waybill's detail, from page 1 with the
        // search text current at that moment, so the rows are replaced rather than appended again.
        page = 1;
        initData();
    }

    /**
     * Builds the request from page, type, searchContext and the stored user id and token, with the
     * page size fixed at 10. The response arrives asynchronously, and the callback reads the field
     * page again rather than a value captured here.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", page + "");
        map.put("pageSize", "10");
        map.put("waybillState",type);
        map.put("waybillNo", searchContext);
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.waybillList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // The view may already be unbound when the response arrives, leaving refreshOrder
                // null.
                if(refreshOrder!=null){
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                Logger.d("运单列表",response.body());
                WaybillListFragmentBean waybillListFragmentBean=new Gson().fromJson(response.body(),WaybillListFragmentBean.class);
                // The success code fills the list, and LOGIN_CODE10 hands off to anewLogin. Any
                // other code undoes a load-more increment and shows the server's message.
                if(Contans.LOGIN_CODE1.equals(waybillListFragmentBean.getCode())){
                    // Page 1 replaces the rows: with 10 rows shown and 4 returned, a refresh shows
                    // 4, while page 2 would show 14.
                    if(1==page){
                        mList.clear();
                    }
                    mList.addAll(waybillListFragmentBean.getData().getList());
                    // The empty-state image depends on the whole list, so an empty later page
                    // leaves it hidden.
                    if(mList.size()==0){
                        ivNodate.setVisibility(View.VISIBLE);
                    }else{
                        ivNodate.setVisibility(View.GONE);
                    }
                    waybillListAdapter.notifyDataSetChanged();
                }else if(Contans.LOGIN_CODE10.equals(waybillListFragmentBean.getCode())){
                    UtilBox.anewLogin(getActivity());
                }else{
                    if(page>1){
                        page--;
                    }
                    ToastUtils.showToast(waybillListFragmentBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Spinners are stopped on failure too, so the refresh layout accepts the next
                // pull, and the failed page is asked for again by the next load-more.
                if(refreshOrder!=null){
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                if(page>1){
                    page--;
                }
                UtilBox.dismissDialog();
                // A fragment that has left its activity has no resources to read the text from.
                if(!isAdded()){
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initView() {
        refreshOrder.setHeaderView(new SinaRefreshView(getActivity()));
        refreshOrder.setBottomView(new LoadingView(getActivity()));
        refreshOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request is sent; the callbacks undo it if that page
                // fails.
                page++;
                initData();
            }
        });

        waybillListAdapter = new WaybillListAdapter(mList, getActivity());
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(waybillListAdapter);
        waybillListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The six row areas each open the detail page with the row's waybillId, and the
                // payment button asks for confirmation first; any other id does nothing.
                switch (view.getId()){
                    case R.id.waybill_tv_requestpayment://申请付款
                        new DialogHint(getActivity(), "确定", "是否确认申请运费？", new DialogHint.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // position was captured at the tap, and mList is read at that
                                // position only when the dialog is confirmed.
                                requestpayment(mList.get(position).getWaybillNo());
                            }
                        });
                        break;
                    case R.id.rl_wait_huajia:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                    case R.id.rl_wait_zhuang:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                    case R.id.rl_wait_xie:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                    case R.id.rl_finish:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                    case R.id.rl_jiesuanzhong:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                    case R.id.rl_payed:
                        startActivity(new Intent(getActivity(), WaybillDetailActivity.class).putExtra("waybillId", mList.get(position).getWaybillId()));
                        break;
                }
            }
        });
    }
    /**
     * Posts the owner id and waybill number to MyUrl.requestPayment. On the success code, it
     * reloads the list from page 1 and shows the server's message.
     */
    private void requestpayment(String id) {
        Map<String,String> map=new HashMap<>();
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("waybillNo",id);
        Logger.d("map",map.toString());
        OkgoUtils.postRequest(MyUrl.requestPayment, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("运单管理-提交申请支付",response.body());
                InformationBean informationBean=new Gson().fromJson(response.body(), InformationBean.class);
                if(Contans.LOGIN_CODE1.equals(informationBean.getCode())){
                    page=1;
                    initData();
                    ToastUtils.showToast(informationBean.getMsg());
                }else if(Contans.LOGIN_CODE10.equals(informationBean.getCode())){
                    UtilBox.anewLogin(getActivity());
                }else{
                    ToastUtils.showToast(informationBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stops any running spinner; page is left alone because this request never changed
                // it.
                if(refreshOrder!=null){
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                UtilBox.dismissDialog();
                if(!isAdded()){
                    return;
                }
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }
}
