/*
 * Runs login by phone number and verification code. Clicks on the send, login and tv_xieyi views
 * reach onViewClicked. It checks that the trimmed phone field, and for login also the code field,
 * is non-empty before it calls getcode or conmit. Each request posts a form map through OkgoUtils
 * and parses the body with Gson. A code equal to Contans.LOGIN_CODE1 counts as success, and any
 * other code shows the server's msg. A successful login stores the owner id and token in shared
 * preferences and replaces this screen with MainActivity.
 */
package com.dorlaria.users.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dorlaria.users.BaseActivity;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.LoginActivityBean;
import com.dorlaria.users.bean.LoginMessageBean;
import com.dorlaria.users.bean.WebViewActivityBean;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.Logger;
import com.dorlaria.users.utils.MyUrl;
import com.dorlaria.users.utils.OkgoUtils;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.TimeCount;
import com.dorlaria.users.utils.ToastUtils;
import com.dorlaria.users.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.tv_send_mes)
    TextView tvSendMes;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.login_edi_phone)
    EditText loginEdiPhone;
    @BindView(R.id.login_edi_mes)
    EditText loginEdiMes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and attaches the click handler; until it
        // runs, tvSendMes and both edit texts are null.
        super.onCreate(savedInstanceState);
        SetStatusBarColor(R.color.blue);
        ButterKnife.bind(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    /**
     * One handler serves three views and dispatches on view id. Validation happens here, so conmit
     * and getcode can assume non-empty input. A phone made only of spaces counts as empty because
     * of trim.
     */
    @OnClick({R.id.tv_send_mes, R.id.tv_login, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_mes:
                if (TextUtils.isEmpty(loginEdiPhone.getText().toString().trim())) {
                    ToastUtils.showToast("请输入手机号");
                } else {
                    getcode();
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(loginEdiPhone.getText().toString().trim())) {
                    ToastUtils.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(loginEdiMes.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码");
                } else {
                    conmit();
                }
                break;
            case R.id.tv_xieyi:
                iniXieYi();
                break;
        }
    }

    /**
     * Shows a progress dialog, posts ownerMobile and verifyCode to MyUrl.ownerLogin, and dismisses
     * the dialog first in each callback.
     */
    private void conmit() {
        UtilBox.showDialog(mContext, "");
        Map<String, String> map = new HashMap<>();
        map.put("ownerMobile", loginEdiPhone.getText().toString().trim());
        map.put("verifyCode", loginEdiMes.getText().toString().trim());
        OkgoUtils.postRequest(MyUrl.ownerLogin, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                // Both fields are read again at send time, so edits made after validation are what
                // get sent.
                LoginActivityBean bean = new Gson().fromJson(response.body(), LoginActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    UtilBox.hintKeyboard(LoginActivity.this);
                    // The owner id and token are saved before MainActivity starts. Calling finish
                    // then takes the login screen off the back stack, so Back does not return to
                    // it.
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, bean.getData().getOwnerId());
                    SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, bean.getData().getToken());
                    ToastUtils.showToast("登录成功");
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else {
                    // A rejected login leaves both fields as typed, so the user can retry.
                    ToastUtils.showToast(bean.getMsg());
                }
            }


            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure shows the generic errintent string instead of a server
                // message.
                super.onError(response);
                UtilBox.dismissDialog();
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }


    /**
     * Requests a verification code for the trimmed phone with userType 1. No progress dialog is
     * shown for this call.
     */
    private void getcode() {
        Map<String, String> map = new HashMap<>();
        map.put("userType", "1");
        map.put("mobile", loginEdiPhone.getText().toString().trim());

        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getMsgCode, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Logger.d("获取验证码", response.body());
                LoginMessageBean bean = new Gson().fromJson(response.body(), LoginMessageBean.class);
                // TimeCount is created with 60000, 1000 and tvSendMes and started only after the
                // server accepts the request. A rejected request leaves the send button untouched.
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    TimeCount time = new TimeCount(60000, 1000, tvSendMes);
                    time.start();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.showToast(getResources().getString(R.string.errintent));
            }
        });
    }

    /**
     * 注册协议
     */
    private void iniXieYi() {
        // Posts only userType 1 to MyUrl.getProtocol. On success it opens WebViewActivity with the
        // returned protocolUrl under the extra key "url".
        Map<String, String> map = new HashMap<>();
        map.put("userType", "1");
        Logger.d("map", map.toString());
        OkgoUtils.postRequest(MyUrl.getProtocol, this, null, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UtilBox.dismissDialog();
                Logger.d("注册协议", response.body());
                WebViewActivityBean bean = new Gson().fromJson(response.body(), WebViewActivityBean.class);
                if (Contans.LOGIN_CODE1.equals(bean.getCode())) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", bean.getData().getProtocolUrl()));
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


}
