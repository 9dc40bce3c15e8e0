/*
 * Runs the freight query screen, a paged list filtered by keyword, by payment-state tab and by an
 * optional date range. Tab clicks, the keyboard search action, reset and submit only change the
 * fields for state, time type and start and end date. initData reads those fields when it builds
 * each request. Every action that changes the query sets page to 1, empties mlist and notifies the
 * adapter before calling initData, so old rows disappear right away. Response handling and the
 * rollback of page on failure follow the same pattern for refresh and load-more.
 */
package com.dorlaria.users.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.adapter.SearchOrderAdapter;
import com.dorlaria.users.bean.SearchOrderBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchOrderActivity extends BaseActivity {

    @BindView(R.id.edi_search_order)
    EditText ediSearchOrder;
    @BindView(R.id.search_tv1)
    TextView searchTv1;
    @BindView(R.id.search_v1)
    View searchV1;
    @BindView(R.id.search_tv2)
    TextView searchTv2;
    @BindView(R.id.search_v2)
    View searchV2;
    @BindView(R.id.search_tv3)
    TextView searchTv3;
    @BindView(R.id.search_v3)
    View searchV3;
    @BindView(R.id.search_tv4)
    TextView searchTv4;
    @BindView(R.id.search_v4)
    View searchV4;
    @BindView(R.id.rv_search_order)
    RecyclerView rvSearchOrder;
    @BindView(R.id.refresh_search_order)
    TwinklingRefreshLayout refreshSearchOrder;
    /**
     * Built in initViews on mlist itself, so the list is only ever cleared or appended in place
     * and then the adapter is notified.
     */
    SearchOrderAdapter searchOrderAdapter;
    @BindView(R.id.search_tv_shenqing_time)
    TextView searchTvShenqingTime;
    @BindView(R.id.search_tv_jiesuan_time)
    TextView searchTvJiesuanTime;
    @BindView(R.id.search_tv_start_time)
    TextView searchTvStartTime;
    @BindView(R.id.search_tv_end_time)
    TextView searchTvEndTime;
    @BindView(R.id.search_tv_chongzhi)
    TextView searchTvChongzhi;
    @BindView(R.id.search_tv_conmit)
    TextView searchTvConmit;
    @BindView(R.id.search_ll_choice_time)
    LinearLayout searchLlChoiceTime;
    //列表数据
    List<SearchOrderBean.DataBean.ListBean> mlist = new ArrayList<>();
    /**
     * 1-based page number: reset to 1 by every query change and refresh, advanced by load-more,
     * and moved back after a failure above page 1.
     */
    private int page = 1;
    //0 全部，1 待支付，2 已支付
    private int payState = 0;
    /**
     * The filter panel holding the time-type buttons and the date labels; its visibility follows
     * isTime, which the filter tab toggles and tabs 1 to 3 clear.
     */
    @BindView(R.id.search_ll_screening)
    LinearLayout searchLlScreening;
    //是否显示筛选
    private boolean isTime = false;

    //开始和结束时间
    private String startTime, endTime, timeType;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;


    @Override
    public int setBaseView() {
        return R.layout.activity_search_order;
    }

    @Override
    public String setTitleText() {
        return "运费查询";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        // The first request carries an empty or typed keyword, payState 0 and null time fields,
        // because no tab, reset or date has set them yet.
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The keyword is trimmed, so a search box holding only spaces sends an empty keyword.
        map.put("keyword", ediSearchOrder.getText().toString().trim());
        // startTime, endTime and timeType are null before anything sets them and "" after a tab or
        // reset clears them. Dates from the picker are yyyy-MM-dd strings.
        map.put("startTime", startTime);//开始时间
        map.put("endTime", endTime);//结束时间
        // "1" or "2" comes from the two time-type buttons in the filter panel; otherwise the field
        // is empty or null.
        map.put("timeType", timeType);//筛选类型
        map.put("pageNumber", "" + page);
        map.put("pageSize", "10");
        map.put("payState", "" + payState);//支付状态
        map.put("ownerId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));


        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.freightQuery, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                if (refreshSearchOrder != null) {
                    refreshSearchOrder.finishLoadmore();
                    refreshSearchOrder.finishRefreshing();
                }
                Logger.d("运费管理-运费查询", response.body());
                SearchOrderBean searchOrderBean = new Gson().fromJson(response.body(), SearchOrderBean.class);

                if (Contans.LOGIN_CODE1.equals(searchOrderBean.getCode())) {
                    // Page 1 replaces the rows and later pages append them, the same way pages are
                    // merged on the vehicle search screen.
                    if (1 == page) {
                        mlist.clear();
                    }
                    mlist.addAll(searchOrderBean.getData().getList());
                    // The placeholder follows the combined list, so an empty later page keeps the
                    // earlier rows visible.
                    if (mlist.size() == 0) {
                        ivNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivNoData.setVisibility(View.GONE);
                    }
                    searchOrderAdapter.notifyDataSetChanged();
                } else if (Contans.LOGIN_CODE10.equals(searchOrderBean.getCode())) {
                    UtilBox.anewLogin(SearchOrderActivity.this);

                } else {
                    // Other response codes undo the load-more step. Example: a failed page 2
                    // returns page to 1, so the next load-more requests 2 again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showToast(searchOrderBean.getMsg());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshSearchOrder != null) {
                    refreshSearchOrder.finishLoadmore();
                    refreshSearchOrder.finishRefreshing();
                }
                // A network error leaves the current rows in place and only rolls page back.
                if (page > 1) {
                    page--;
                }
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    private void initViews() {

        refreshSearchOrder.setHeaderView(new SinaRefreshView(this));
        //加载更多底部
        refreshSearchOrder.setBottomView(new LoadingView(this));
        refreshSearchOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page += 1;
                initData();
            }


        });

        searchOrderAdapter = new SearchOrderAdapter(mlist, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvSearchOrder.setLayoutManager(linearLayoutManager);
        rvSearchOrder.setAdapter(searchOrderAdapter);
        // Row taps are received but do nothing.
        searchOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        ediSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }

                    // Only page and the list are reset here. payState and any time filter stay, so
                    // the keyword search runs inside the current tab and date range.
                    page = 1;
                    // The list is cleared right away, so old rows disappear before the response
                    // arrives.
                    mlist.clear();
                    searchOrderAdapter.notifyDataSetChanged();
                    initData();

                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.search_tv1, R.id.search_tv2, R.id.search_tv3, R.id.search_tv4, R.id.search_tv_shenqing_time, R.id.search_tv_jiesuan_time, R.id.search_tv_start_time, R.id.search_tv_end_time, R.id.search_tv_chongzhi, R.id.search_tv_conmit})
    public void onViewClicked(View view) {
        // Blue marks the chosen tab; resetTextView first greys out all four.
        int tvColor = getResources().getColor(R.color.blue);

        switch (view.getId()) {
            // Tabs 1 to 3 follow one pattern: clear the time filter and its labels, highlight the
            // tab, set payState, then reload from page 1. Example: tapping tab 2 sends payState
            // "1" with empty time fields.
            case R.id.search_tv1:
                //全部
                resetTextView();
                // Clearing isTime means the next tap on the filter tab opens the panel instead of
                // closing it.
                isTime = false;
                timeType = "";
                startTime = "";
                endTime = "";
                initChoice();
                searchTvStartTime.setText("开始时间");
                searchTvEndTime.setText("结束时间");
                searchTv1.setTextColor(tvColor);
                searchV1.setVisibility(View.VISIBLE);
                payState = 0;
                mlist.clear();
                searchOrderAdapter.notifyDataSetChanged();
                page = 1;
                initData();
                break;
            case R.id.search_tv2:
                //待付款
                resetTextView();
                isTime = false;
                timeType = "";
                startTime = "";
                endTime = "";
                initChoice();
                searchTvStartTime.setText("开始时间");
                searchTvEndTime.setText("结束时间");
                searchTv2.setTextColor(tvColor);
                searchV2.setVisibility(View.VISIBLE);
                payState = 1;
                page = 1;
                mlist.clear();
                searchOrderAdapter.notifyDataSetChanged();
                initData();
                break;
            case R.id.search_tv3:
                //已付款
                resetTextView();
                isTime = false;
                timeType = "";
                startTime = "";
                endTime = "";
                initChoice();
                searchTvStartTime.setText("开始时间");
                searchTvEndTime.setText("结束时间");
                searchTv3.setTextColor(tvColor);
                searchV3.setVisibility(View.VISIBLE);
                payState = 2;
                page = 1;
                mlist.clear();
                searchOrderAdapter.notifyDataSetChanged();
                initData();
                break;
            // The filter tab only opens or closes the panel and never sends a request. Closing it
            // clears the time fields and button styles, but the list and payState stay as they
            // were until submit or another tab.
            case R.id.search_tv4:
                //筛选
                isTime = !isTime;
                // resetTextView hides the panel, so it is shown again below when isTime has just
                // become true.
                resetTextView();
                searchTv4.setTextColor(tvColor);
                searchV4.setVisibility(View.VISIBLE);
                if (isTime) {
                    searchLlScreening.setVisibility(View.VISIBLE);
                } else {
                    searchLlScreening.setVisibility(View.GONE);
                    timeType = startTime = endTime = "";
                    initChoice();
                    searchTvStartTime.setText("开始时间");
                    searchTvEndTime.setText("结束时间");
                }


                break;
            case R.id.search_tv_shenqing_time:
                // Choosing a time type only records it and highlights the button; the request
                // waits for submit.
                timeType = "1";
                //申请时间
                initChoice();
                // initChoice clears both buttons first, so only the chosen one looks selected.
                searchTvShenqingTime.setTextColor(getResources().getColor(R.color.white));
                searchTvShenqingTime.setBackground(getResources().getDrawable(R.drawable.bg_blue_cor6));


                break;
            case R.id.search_tv_jiesuan_time:
                timeType = "2";
                //结算时间
                initChoice();
                searchTvJiesuanTime.setTextColor(getResources().getColor(R.color.white));
                searchTvJiesuanTime.setBackground(getResources().getDrawable(R.drawable.bg_blue_cor6));


                break;
            case R.id.search_tv_start_time:
                //开始时间
                UtilBox.hintKeyboard(this);
                checkTime(searchTvStartTime);
                break;
            case R.id.search_tv_end_time:
                //结束时间
                UtilBox.hintKeyboard(this);
                checkTime(searchTvEndTime);
                break;
            case R.id.search_tv_chongzhi:
                //重置
                timeType = "";
                startTime = "";
                endTime = "";
                searchTvStartTime.setText("开始时间");
                searchTvEndTime.setText("结束时间");
                initChoice();
                break;
            case R.id.search_tv_conmit:
                //提交
                //判断时，判断结束时间时候早于开始时间
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String start = removeAllSpace(startTime);
                    String end = removeAllSpace(endTime);
                    BigDecimal biStart = new BigDecimal(start);
                    BigDecimal biEnd = new BigDecimal(end);
                    int res = biStart.compareTo(biEnd);
                    // compareTo returns 1 only when start is later than end, so equal dates pass
                    // and the search goes ahead.
                    if (res == 1) {
                        ToastUtils.showToast("结束时间不能早于开始时间");
                        return;

                    }
                }
                searchLlScreening.setVisibility(View.GONE);
                page = 1;
                // Submit sets payState back to 0, so a date-filtered search covers every payment
                // state whichever tab was active before.
                payState = 0;
                mlist.clear();
                searchOrderAdapter.notifyDataSetChanged();
                initData();
                break;
        }
    }

    /**
     * Opens a date picker and writes the chosen day both into the label it was opened from and
     * into startTime or endTime, chosen by that label's id.
     */
    private void checkTime(TextView textView) {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The current moment becomes the latest date the picker allows.
        selectedDate.setTime(new Date(System.currentTimeMillis()));
        TimePickerView pvTime = new TimePickerView.Builder(mContext,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        // Only the two date labels are handled; any other view id leaves the
                        // chosen date unused.
                        switch (textView.getId()) {
                            case R.id.search_tv_start_time:
                                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                                startTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                                break;
                            case R.id.search_tv_end_time:
                                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
                                endTime = UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd");
                                break;
                        }

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setCancelColor(Color.parseColor("#666666"))//取消按钮颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))//确定按钮文字颜色
                .setContentSize(16)//滚轮文字大小
                .setOutSideCancelable(true)
                .isCyclic(false)//是否循环滚动
                .setBgColor(Color.WHITE)
                .setRangDate(null, selectedDate)
                .build();

        pvTime.show();

    }

    /**
     * Restores both time-type buttons to their unselected look. It does not touch timeType;
     * callers clear or set it themselves.
     */
    private void initChoice() {
        searchTvShenqingTime.setTextColor(getResources().getColor(R.color.color99));
        searchTvShenqingTime.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_10));
        searchTvJiesuanTime.setTextColor(getResources().getColor(R.color.color99));
        searchTvJiesuanTime.setBackground(getResources().getDrawable(R.drawable.bg_write_corner_border_10));


    }

    /**
     * Greys out all four tabs and makes their underlines INVISIBLE, so the layout keeps its
     * spacing. It also hides the filter panel.
     */
    private void resetTextView() {
        int tvColor = getResources().getColor(R.color.color66);
        searchTv1.setTextColor(tvColor);
        searchV1.setVisibility(View.INVISIBLE);
        searchTv2.setTextColor(tvColor);
        searchV2.setVisibility(View.INVISIBLE);
        searchTv3.setTextColor(tvColor);
        searchV3.setVisibility(View.INVISIBLE);
        searchTv4.setTextColor(tvColor);
        searchV4.setVisibility(View.INVISIBLE);
        searchLlScreening.setVisibility(View.GONE);
    }

    /**
     * Strips spaces, hyphens and colons, not just spaces; for example "12:30" becomes "1230". Its
     * result must be all digits for the BigDecimal parse in the submit check.
     */
    public String removeAllSpace(String str) {
        String data = str.replace(" ", "").replace("-", "").replace(":", "");
        return data;
    }
}
