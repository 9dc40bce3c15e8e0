/*
 * Static helpers for screens: one shared progress dialog, the session reset after a login expires,
 * dialling, version lookup, date formatting and hiding the keyboard. The dialog lives in one
 * static field, so showDialog and dismissDialog act on the same dialog whichever screen calls
 * them, and they must run on the main thread as ProgressDialog requires.
 */
package com.dorlaria.users.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorlaria.users.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */
public class UtilBox {
    /**
     * Holds at most one dialog, which keeps the Context passed to showDialog until dismissDialog
     * nulls it.
     */
    private static ProgressDialog dialog;

    public static void Log(String msg) {
        Log.i("UtilBox", msg);
    }

    /**
     * 加载框; one at a time, closed by dismissDialog
     */
    public static void showDialog(Context context, String msg) {
        // Closing any earlier dialog first stops a second call from leaving one open that nothing
        // can dismiss.
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nulled even when the dialog is not showing, so a dialog closed some other way no longer
        // holds its context.
        dialog = null;
    }

    /**
     * 登录失效: clears the stored login, closes every screen and opens login
     */
    public static void anewLogin(Context context) {
        ToastUtils.showToast("登录已失效，请重新登录");
        // Saving "" clears both session values; getStringData reads them back as "".
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "");
        ActivityUtils.getInstance().finishAllActivity();
        // NEW_TASK lets a non-activity context start the screen, and the login screen opens after
        // the old screens have been asked to finish.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 拨打电话: opens the dialler with the number
     */
    public static void callPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a package name the package manager cannot find lands here, and the caller gets
            // "" instead of a version.
            return "";
        }
    }

    public static String getDataStr(long time, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // date comes out in the device time zone with Chinese locale names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 隐藏软键盘
     */
    public static void hintKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to close the keyboard from, so nothing is
        // done.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
