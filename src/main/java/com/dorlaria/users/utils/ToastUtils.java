/*
 * Shows text in a custom layout through one static Toast that is created on first use and reused
 * afterwards; later calls only change its text and show it again.
 */
package com.dorlaria.users.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlaria.users.MyApplication;
import com.dorlaria.users.R;

/**
 * 自定义toast
 */
public class ToastUtils {
    private static Toast toast;
    private static View view;
    private static TextView textView_toast;

    public static void showToast(String s) {
        // The first call places the toast at the bottom centre, 150 pixels up, and inflates
        // item_toast once, keeping its TextView for reuse.
        if (toast == null) {
            toast = new Toast(MyApplication.getApp().getApplicationContext());
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150);
            toast.setDuration(Toast.LENGTH_SHORT);
            view = LayoutInflater.from(MyApplication.getApp().getApplicationContext()).inflate(R.layout.item_toast, null);
            textView_toast = view.findViewById(R.id.textView_toast);
            textView_toast.setText(s);
        } else {
            textView_toast.setText(s);
        }
        toast.setView(view);
        toast.show();
    }


}
