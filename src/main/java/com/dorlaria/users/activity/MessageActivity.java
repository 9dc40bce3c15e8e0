/*
 * Shows a paged list of messages of one type, chosen by the "type" intent extra, which also
 * selects the title and is sent as msgType. initView wires the refresh layout so that pull-down
 * resets page to 1 and load-more increments it, and both then call initData. initData posts the
 * type, page, a page size of 10 and the stored user id and token to the message-list endpoint. A
 * success reply replaces mList on page 1 and appends to it on later pages. Tapping an item opens
 * MessageDetailActivity, whose "updateMessageActivity" event makes this screen reload from page 1.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.dorlaria.users.adapter.MessageAdapter;
import com.dorlaria.users.bean.MessageList2ActivityBean;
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

public class MessageActivity extends BaseActivity {

    /**
     * Built in initView over mList and used in the response callback, so initView must run before
     * any reply arrives.
     */
    MessageAdapter messageAdapter;
    /**
     * Rows shown by messageAdapter; item clicks look up the tapped row here by position.
     */
    List<MessageList2ActivityBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * 1-based page number of the last page asked for; raised before a load-more request and
     * lowered again when that request fails.
     */
    private int page = 1;
    /**
     * Raw intent extra; it drives the title switch, the msgType request field and the adapter.
     */
    private String type;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refresh_order)
    TwinklingRefreshLayout refreshOrder;
    @BindView(R.id.iv_nodate)
    ImageView ivNodate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before initView, which uses the bound recycleView and
        // refreshOrder.
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");
        // Only "1", "2", "3" and "9" set a title here; any other value leaves the title as it was.
        switch (type) {
            case "1":
                setTitle("系统消息");
                break;
            case "2":
                setTitle("运输消息");
                break;
            case "3":
                setTitle("资金变动");
                break;
            case "9":
                setTitle("其他消息");
                break;
        }

        // initView comes first so the adapter and refresh listener exist before the first request
        // is sent.
        initView();
        initData();
        // reload the list from the first page when a message has been read
        LiveEventBus
                .get()
                .with("updateMessageActivity", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        page = 1;
                        initData();
                    }
                });
    }

    private void initView() {
        // Pull-down header and load-more footer views for the refresh layout.
        refreshOrder.setHeaderView(new SinaRefreshView(mContext));
        refreshOrder.setBottomView(new LoadingView(mContext));
        refreshOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1, so the reply replaces the list rather than
                // appending to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the next page, for example going from 2 to 3.
                page++;
                initData();
            }
        });
        messageAdapter = new MessageAdapter(mList, mContext, type);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(messageAdapter);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The msgId extra is read by MessageDetailActivity to fetch that one message.
                startActivity(new Intent(mContext, MessageDetailActivity.class)
                        .putExtra("msgId", mList.get(position).getMsgId()));
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("msgType", type);
        // The user type is fixed at "1" and the page size at 10 rows per request.
        map.put("userType", "1");
        map.put("pageNumber", page + "");
        map.put("pageSize", "10");
        map.put("userId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));

        Logger.d("map",map.toString());
        OkgoUtils.postRequest(MyUrl.getMsgList, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // refreshOrder can be null after the bindings are cleared, because unbind sets it
                // to null.
                if (refreshOrder != null) {
                    // Both spinners are stopped whichever gesture started the request.
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                Logger.d("消息列表", response.body());
                MessageList2ActivityBean bean = new Gson().fromJson(response.body(), MessageList2ActivityBean.class);
                // Code LOGIN_CODE1 means success and LOGIN_CODE10 leads to a new login; any other
                // code shows the server message.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // For example, page 1 returning 10 rows gives 10 rows, and page 2 then
                    // returning 4 gives 14.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData().getList());
                    // The empty-state image is shown only when no rows remain after the merge.
                    if (mList.size() == 0) {
                        ivNodate.setVisibility(View.VISIBLE);
                    } else {
                        ivNodate.setVisibility(View.GONE);
                    }
                    messageAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // A rejected load-more goes back one page, so page 3 failing sets page to 2.
                    // Page 1 is never lowered.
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
                if (refreshOrder != null) {
                    refreshOrder.finishLoadmore();
                    refreshOrder.finishRefreshing();
                }
                // A failed page is asked for again by the next load-more.
                if (page > 1) {
                    page--;
                }
                // A network failure shows a fixed error string instead of a server message.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        // Layout that holds the recycler view, the refresh layout and the empty-state image.
        return R.layout.activity_message;
    }

    @Override
    public String setTitleText() {
        // A fixed title; onCreate replaces it for the known types.
        return "系统消息";
    }
}
