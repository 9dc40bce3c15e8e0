package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.MessageFirstActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息: the four message types with their unread counts. A row opens MessageActivity with its type
 * (the row's tag); the counts are reloaded when MessageDetailActivity has read a message.
 */
public class MessageFirstActivity extends BaseActivity {
    @BindViews({R.id.message_count_1, R.id.message_count_2, R.id.message_count_3, R.id.message_count_9})
    List<TextView> tvCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        LiveEventBus.get().with("updateMessageFragment", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initData();
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userType", "1");
        map.put("userId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.unReadCount, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("未读消息数量", response.body());
                MessageFirstActivityBean bean = new Gson().fromJson(response.body(), MessageFirstActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    MessageFirstActivityBean.DataBean data = bean.getData();
                    String[] counts = {data.getSystemCount(), data.getTransportCount(), data.getFundsCount(), data.getOtherCount()};
                    for (int i = 0; i < counts.length; i++) {
                        tvCounts.get(i).setText(counts[i]);
                        tvCounts.get(i).setVisibility("0".equals(counts[i]) ? View.INVISIBLE : View.VISIBLE);
                    }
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
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @OnClick({R.id.message_row_1, R.id.message_row_2, R.id.message_row_3, R.id.message_row_9})
    public void onViewClicked(View view) {
        startActivity(new Intent(mContext, MessageActivity.class).putExtra("type", (String) view.getTag()));
    }

    @Override
    public int setBaseView() {
        return R.layout.message_activity_first;
    }

    @Override
    public String setTitleText() {
        return "消息";
    }
}
