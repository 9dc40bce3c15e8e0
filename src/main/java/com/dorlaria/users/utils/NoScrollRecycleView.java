/*
 * A RecyclerView that measures itself tall enough to show all its items instead of scrolling
 * within a limited height.
 */
package com.dorlaria.users.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycleView extends RecyclerView {
    public NoScrollRecycleView(@NonNull Context context) {
        super(context);
    }

    public NoScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //设置足够大的高度上限，使列表完全展开
        int mExpandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // 重新计算控件的宽高
        super.onMeasure(widthSpec, mExpandSpec);
    }
}
