/*
 * Shows one message, fetched by the "msgId" extra that MessageActivity passes in. initData posts
 * that id, the fixed user type and the stored user id and token to the message-detail endpoint. A
 * success reply sets an icon for the message type and fills in the title, time and content. It
 * then posts the "updateMessageFragment" and "updateMessageActivity" events, so that open message
 * lists reload. A re-login code opens the login flow, and any other failure shows a toast.
 */
package com.dorlaria.users.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.MessageDetailActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.item_mes_img)
    ImageView itemMesImg;
    @BindView(R.id.tv_message_state)
    TextView tvMessageState;
    @BindView(R.id.tv_message_type)
    TextView tvMessageType;
    @BindView(R.id.tv_message_time)
    TextView tvMessageTime;
    @BindView(R.id.tv_message_context)
    TextView tvMessageContext;
    @BindView(R.id.item_ll_message)
    LinearLayout itemLlMessage;
    /**
     * Set once in onCreate from the intent extra before the request is sent.
     */
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initData, because the reply callback writes into the bound views.
        ButterKnife.bind(this);
        msgId = getIntent().getStringExtra("msgId");
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // The user type "1" matches the value the list screen sends.
        map.put("msgId", msgId);
        map.put("userType", "1");
        map.put("userId", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        map.put("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.msgDetail, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("消息详情", response.body());
                MessageDetailActivityBean bean = new Gson().fromJson(response.body(), MessageDetailActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    // Only types "1", "2", "3" and "9" change the icon; any other type keeps the
                    // image from the layout.
                    switch (bean.getData().getMsgType()) {
                        case "1":
                            itemMesImg.setImageResource(R.mipmap.xitongxiaoxi);
                            break;
                        case "2":
                            itemMesImg.setImageResource(R.mipmap.yunshuxiaoxi);
                            break;
                        case "3":
                            itemMesImg.setImageResource(R.mipmap.zijinbiandong);
                            break;
                        case "9":
                            itemMesImg.setImageResource(R.mipmap.qitaxiaoxi);
                            break;
                    }
                    // The message title goes into tvMessageType; tvMessageState and itemLlMessage
                    // are not set by this method.
                    tvMessageType.setText(bean.getData().getTitle());
                    tvMessageTime.setText(bean.getData().getCreateTime());
                    tvMessageContext.setText(bean.getData().getContent());
                    // let the message lists refresh now that this message has been read
                    LiveEventBus
                            .get()
                            .with("updateMessageFragment")
                            .post("");
                    LiveEventBus
                            .get()
                            .with("updateMessageActivity")
                            .post("");
                } else if (Contans.LOGIN_CODE10.equals(bean.getCode())) {
                    UtilBox.anewLogin(mContext);
                } else {
                    // Any other code shows the server's own message text.
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                UtilBox.dismissDialog();
                // Network errors show the shared error string, and the views keep their layout
                // defaults.
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    @Override
    public int setBaseView() {
        // Layout that holds the icon, the text views and the message container bound above.
        return R.layout.activity_message_detail;
    }

    @Override
    public String setTitleText() {
        // A fixed title for the detail screen.
        return "详情";
    }
}
