/*
 * Click callback that receives the tapped view and two position indexes.
 */
package com.dorlaria.users.utils;

import android.view.View;

/**
 * 功能描述: 双层
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int postion1, int postion2);
}
