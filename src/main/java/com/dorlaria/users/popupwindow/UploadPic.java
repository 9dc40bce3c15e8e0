/*
 * Shows a bottom-anchored, full-screen popup offering two upload choices, camera and picture, as
 * soon as it is constructed. Either choice passes its clicked view to the OnDialogClickListener
 * and then dismisses, so the listener tells the choices apart by view id. The close view and the
 * cancel view only dismiss and never call the listener.
 */
package com.dorlaria.users.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorlaria.users.R;
import com.dorlaria.users.utils.OnDialogClickListener;

public class UploadPic extends PopupWindow {
    Context context;
    public UploadPic(Context context,final OnDialogClickListener clickListener) {
        super(context);
        this.context=context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pw_upload_pic, null);
        view.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it acts while the popup is still showing; a
                // null listener would throw here.
                clickListener.onDialogClick(view);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onDialogClick(view);
                dismiss();
            }
        });
        view.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The hint dialogs center their popup, but this one is anchored with Gravity.BOTTOM.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
