/*
 * Shows a full-screen message popup at construction, from the pw_dialog3 layout, which the user
 * can only leave through the confirm view. Confirm dismisses and then calls the listener with the
 * clicked view. The cancel view has an empty handler, backdrop touches are consumed without
 * effect, and a key listener on the content view swallows the back key.
 */
package com.dorlaria.users.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.users.R;

public class DialogHint3 extends PopupWindow {
    public DialogHint3(Context context, String ok, String msg, final setOnDialogClickListener onDialogClick) {
        super(context);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_dialog3, null);

        TextView tv_msg = view.findViewById(R.id.pw_dialog_msg);
        tv_msg.setText(msg);

        TextView tv_confirm = view.findViewById(R.id.pw_dialog_confirm);

        tv_confirm.setText(ok);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                onDialogClick.onClick(view);
            }
        });
        // Clicking cancel does nothing: the popup stays open and the listener is not called.
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 让内容视图获得焦点，以便拦截返回键
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Unlike DialogHint and DialogHint2, the popup window itself is not focusable; only its
        // content view is marked focusable.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it can't close the popup, while false
                // for every other key lets normal handling continue.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
