package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TwinklingRefreshLayout, which no registry serves: a layout around one scrolling
 * view. A drag down while that view is at its top refreshes, a drag up while it is at its end loads
 * more; the header or bottom view shows until finishRefreshing or finishLoadmore.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private View header;
    private View bottom;
    private RefreshListenerAdapter listener;
    private int state = IDLE;
    private float downY;
    private final float trigger;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = 48 * context.getResources().getDisplayMetrics().density;
    }

    public void setHeaderView(View header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setBottomView(View bottom) {
        this.bottom = replace(this.bottom, bottom, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void finishRefreshing() {
        finish(header);
    }

    public void finishLoadmore() {
        finish(bottom);
    }

    private void finish(View view) {
        state = IDLE;
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    /** The scrolling view this layout wraps: its first child. */
    private View content() {
        return getChildAt(0);
    }

    private boolean pulling(float dy) {
        View content = content();
        return state == IDLE && content != null
                && (dy > trigger / 4 && !content.canScrollVertically(-1) || dy < -trigger / 4 && !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // Nothing moves during the drag in this stub, and the header or bottom view appears only
        // after release past the trigger, unlike the library, whose header follows the finger.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulling(dy) && Math.abs(dy) >= trigger && listener != null) {
            if (dy > 0) {
                state = REFRESHING;
                show(header);
                listener.onRefresh(this);
            } else {
                state = LOADING;
                show(bottom);
                listener.onLoadMore(this);
            }
        }
        return true;
    }

    private static void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }
}
