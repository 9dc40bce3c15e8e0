/*
 * Drives the login screen through the app test base: each test starts from a freshly launched
 * LoginActivity, and open() looks up its phone field, code field and send-code label once. The
 * tests cover the send-code rules and its countdown, an unregistered number, a login with the code
 * the server recorded as issued, a wrong code, and the protocol link opening a page on the same
 * server. A successful login is checked through the stored user id and token, the started
 * MainActivity and the login screen finishing.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {
    private LoginActivity login;
    private EditText phone;
    private EditText code;
    private TextView send;

    @Before
    public void open() {
        login = launch(LoginActivity.class);
        phone = login.findViewById(R.id.login_edi_phone);
        code = login.findViewById(R.id.login_edi_mes);
        send = login.findViewById(R.id.tv_send_mes);
    }

    @Test
    public void codeRequestNeedsPhoneThenCountsDown() {
        // The phone field is still empty, so the send label must refuse locally and the toast
        // comes before any request.
        click(send);
        assertEquals("请输入手机号", lastToast());

        phone.setText(MOBILE);
        click(send);
        // The label's text ends in "s" only once the countdown runs, so the recorded code and the
        // countdown are awaited together.
        waitFor(() -> server.codeSentTo(MOBILE) != null && send.getText().toString().endsWith("s"));
        assertFalse(send.isClickable());
        // Advancing the main looper 61 seconds, one past a 60-second countdown, lets the label
        // return to its idle text and become clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());
    }

    @Test
    public void unknownNumberGetsNoCode() {
        phone.setText("13900000009");
        click(send);
        waitForToast("该手机号未注册");
    }

    @Test
    public void logsInWithTheIssuedCode() {
        phone.setText(MOBILE);
        click(send);
        waitFor(() -> server.codeSentTo(MOBILE) != null);
        // Types exactly the code the server recorded for MOBILE, so the login succeeds without the
        // test knowing how codes are made.
        code.setText(server.codeSentTo(MOBILE));
        click(login.findViewById(R.id.tv_login));

        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("登录成功", lastToast());
        // The stored user id "1" is the account behind MOBILE on the server.
        assertEquals("1", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        assertFalse(SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN).isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        phone.setText(MOBILE);
        // No code has been typed yet, so the login label must be refused locally with the
        // enter-code prompt.
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", lastToast());

        code.setText("000000");
        click(login.findViewById(R.id.tv_login));
        waitForToast("验证码错误");
        // A refused code must leave no session behind and keep the screen open.
        assertTrue(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID).isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void protocolOpensTheServedPage() {
        click(login.findViewById(R.id.tv_xieyi));
        Intent intent = started();
        assertEquals(server.base + "/pages/protocol", intent.getStringExtra("url"));
        // The started intent is replayed into WebViewActivity to check that its url extra is the
        // page the web view loads.
        WebViewActivity web = launch(WebViewActivity.class, intent);
        WebView view = web.findViewById(R.id.web_view);
        assertNotNull(view);
        assertEquals(server.base + "/pages/protocol", shadowOf(view).getLastLoadedUrl());
    }
}
