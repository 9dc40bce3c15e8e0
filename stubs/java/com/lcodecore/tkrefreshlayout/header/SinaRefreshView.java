package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Part of the TwinklingRefreshLayout stand-in: the header shown while refreshing. */
public class SinaRefreshView extends TextView {
    public SinaRefreshView(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
