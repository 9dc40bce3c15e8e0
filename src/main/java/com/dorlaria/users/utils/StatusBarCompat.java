/*
 * Styles the status bar of an activity's window. setStatusBarColor paints a solid color.
 * setStatusBar either lays content under a transparent bar or keeps it below the bar, with light
 * or dark icons.
 */
package com.dorlaria.users.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarCompat {
    public static void setStatusBarColor(Activity activity, int color) {
        // The window must draw the system bar background itself for setStatusBarColor to take
        // effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * @param useThemeColor false makes the bar transparent over the content
     * @param darkText      dark icons and text for a light bar
     */
    public static void setStatusBar(Activity activity, boolean useThemeColor, boolean darkText) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!useThemeColor) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces the decor view's earlier system UI flags rather than adding to them; for
        // example, a call with darkText false clears LIGHT_STATUS_BAR.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public static void translucentStatusBar(Activity activity) {
        setStatusBar(activity, false, false);
    }
}
