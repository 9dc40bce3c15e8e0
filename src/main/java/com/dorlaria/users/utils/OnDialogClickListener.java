/*
 * Callback taking the clicked view, used by UploadPic's two choices.
 */
package com.dorlaria.users.utils;

import android.view.View;

public interface OnDialogClickListener {
    void onDialogClick(View view);

}
