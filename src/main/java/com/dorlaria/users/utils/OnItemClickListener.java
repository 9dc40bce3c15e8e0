/*
 * Click callback that receives the tapped view and its position.
 */
package com.dorlaria.users.utils;

import android.view.View;

/**
 * 功能描述: recyclerview的监听点击
 */
public interface OnItemClickListener {
    void onItemClick(View view, int postion);
}
