package com.dorlaria.users.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.utils.UtilBox;

import java.util.Calendar;
import java.util.Date;

/**
 * 交易记录: the wallet's payment history, with a date panel that 选择时间 opens and closes. No
 * endpoint serves a payment history, so the list stays empty and shows its empty image.
 */
public class PayHistoryActivity extends BaseActivity {

    @BindView(R.id.rv_pay_history)
    RecyclerView rvPayHistory;
    @BindView(R.id.refresh_pay_history)
    TwinklingRefreshLayout refreshPayHistory;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.pay_history_choice_time)
    TextView payHistoryChoiceTime;
    @BindView(R.id.pay_history_tv_start_time)
    TextView payHistoryTvStartTime;
    @BindView(R.id.pay_history_tv_end_time)
    TextView payHistoryTvEndTime;
    @BindView(R.id.pay_history_ll_choice)
    LinearLayout payHistoryLlChoice;

    @Override
    public int setBaseView() {
        return R.layout.wallet_activity_pay_history;
    }

    @Override
    public String setTitleText() {
        return "交易记录";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        rvPayHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.pay_history_choice_time, R.id.pay_history_tv_start_time, R.id.pay_history_tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_history_choice_time:
                payHistoryLlChoice.setVisibility(payHistoryLlChoice.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.pay_history_tv_start_time:
                checkTime(payHistoryTvStartTime);
                break;
            case R.id.pay_history_tv_end_time:
                checkTime(payHistoryTvEndTime);
                break;
        }
    }

    /** Picks a date, up to today, into the given label. */
    private void checkTime(final TextView textView) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date(System.currentTimeMillis()));
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(UtilBox.getDataStr(date.getTime(), "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setCancelColor(Color.parseColor("#666666"))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setRangDate(null, selectedDate)
                .build()
                .show();
    }
}
