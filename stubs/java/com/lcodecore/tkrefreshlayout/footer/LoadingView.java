package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Part of the TwinklingRefreshLayout stand-in: the bottom view shown while loading more. */
public class LoadingView extends TextView {
    public LoadingView(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
