/*
 * Wires a LoginActivity's views to its fields and its click handler. The send and login TextViews
 * are cast into fields and, like tv_xieyi, get a DebouncingOnClickListener that forwards to
 * onViewClicked. The two EditTexts are only assigned. The three clickable views are kept in fields
 * so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * These are kept only so unbind can remove the listeners. tv_xieyi has no activity field, so
     * viewXieyi is its only reference here.
     */
    private View viewSendMes;
    private View viewLogin;
    private View viewXieyi;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener. The description names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_send_mes, "field 'tvSendMes' and method 'onViewClicked'");
        target.tvSendMes = Utils.castView(view, R.id.tv_send_mes, "field 'tvSendMes'", TextView.class);
        viewSendMes = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.loginEdiPhone = Utils.findRequiredViewAsType(source, R.id.login_edi_phone, "field 'loginEdiPhone'", EditText.class);
        target.loginEdiMes = Utils.findRequiredViewAsType(source, R.id.login_edi_mes, "field 'loginEdiMes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
        viewXieyi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendMes = null;
        target.tvLogin = null;
        target.loginEdiPhone = null;
        target.loginEdiMes = null;

        // The listeners are removed so the views no longer hold anonymous classes that capture the
        // activity.
        viewSendMes.setOnClickListener(null);
        viewSendMes = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewXieyi.setOnClickListener(null);
        viewXieyi = null;
    }
}
