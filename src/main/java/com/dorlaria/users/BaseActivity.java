/*
 * Abstract base screen that wraps each subclass layout in a shared frame with a title bar, back
 * icon, right-side icon and text, and a divider line. onCreate sets the shared layout, locks
 * portrait, hides the keyboard at start with resize mode, colors the status bar, then runs
 * initView, which inflates the subclass layout from setBaseView into the frame. Title-bar clicks
 * go to the overridable hooks backListener, moreImgListener and moretextListener. Each instance
 * registers with ActivityUtils in onCreate and unregisters in onDestroy. The setters below use
 * fields that initView fills, so they only work after super.onCreate has returned.
 */
package com.dorlaria.users;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dorlaria.users.utils.ActivityUtils;
import com.dorlaria.users.utils.StatusBarCompat;
import com.dorlaria.users.utils.UtilBox;

public abstract class BaseActivity extends FragmentActivity {
    protected Context mContext;

    /**
     * Layout resource inflated into the frame under the title bar; read once, from initView during
     * onCreate.
     */
    public abstract int setBaseView();

    /**
     * Null or empty hides both the title bar and the divider; read twice in initView, once for
     * visibility and once for the text.
     */
    public abstract String setTitleText();

    private RelativeLayout base_activity_title;
    private FrameLayout base_activity_father_view;
    private ImageView base_activity_back;
    private ImageView base_activity_more;
    private TextView base_activity_title_text;
    private View base_activity_divider_line;
    private TextView base_activity_moretext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity" + this.getClass().getName());
        // Set before initView and the hooks run, so subclasses can use it once super.onCreate
        // returns.
        mContext = BaseActivity.this;
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so content is not left under
        // it.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//reSIZE关键
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarCompat.setStatusBarColor(BaseActivity.this, ContextCompat.getColor(BaseActivity.this, R.color.themeColor));
        StatusBarCompat.setStatusBar(BaseActivity.this, true, false);
        SetStatusBarColor(R.color.themeColor);
        // Must follow setContentView, because every lookup in initView searches the activity_base
        // layout.
        initView();
        ActivityUtils.getInstance().addActivity(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key finishes directly, so an override of backListener does not change
        // it.
        UtilBox.hintKeyboard(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().removeActivity(this);
    }

    private void initView() {
        base_activity_divider_line = findViewById(R.id.base_activity_divider_line);
        base_activity_moretext = findViewById(R.id.base_activity_moretext);
        base_activity_back = findViewById(R.id.base_activity_back);
        base_activity_father_view = findViewById(R.id.base_activity_father_view);
        base_activity_more = findViewById(R.id.base_activity_more);
        base_activity_title = findViewById(R.id.base_activity_title);
        base_activity_title_text = findViewById(R.id.base_activity_title_text);
        // With a null parent the root's layout attributes are dropped, and FrameLayout gives the
        // added view default match_parent width and height.
        base_activity_father_view.addView(View.inflate(BaseActivity.this, setBaseView(), null));
        // A non-empty title only makes the bar visible; the divider keeps whatever visibility the
        // layout or goinLine gave it.
        if (TextUtils.isEmpty(setTitleText())) {
            base_activity_title.setVisibility(View.GONE);
            base_activity_divider_line.setVisibility(View.GONE);
        } else {
            base_activity_title.setVisibility(View.VISIBLE);
        }
        base_activity_title_text.setText(setTitleText());
        // Each listener only forwards to a public hook, so a subclass changes behavior by
        // overriding the hook rather than replacing the listener.
        base_activity_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });
        base_activity_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });
        base_activity_moretext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });
    }

    /**
     * 返回点
     */
    public void backListener() {
        // Same steps as onBackPressed: the keyboard is hidden before the screen closes.
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 右边图标点击事件
     */
    public void moreImgListener() {

    }

    /**
     * 右边文字点击事件
     */
    public void moretextListener() {

    }

    /**
     * 设置title文字
     *
     * @param setTitleText
     */
    public void setTitle(String setTitleText) {
        base_activity_title_text.setText(setTitleText);
    }

    /**
     * 设置右边图标
     *
     * @param resId
     */
    public void setMoreImg(int resId) {
        // Shows only the icon; setMoreText shows only the text, and setMoreImgText shows both.
        base_activity_moretext.setVisibility(View.GONE);
        base_activity_more.setVisibility(View.VISIBLE);
        base_activity_more.setImageResource(resId);
    }

    public void setMoreText(String setMoreText) {
        base_activity_moretext.setVisibility(View.VISIBLE);
        base_activity_more.setVisibility(View.GONE);
        base_activity_moretext.setText(setMoreText);
    }

    public void setMoreImgText(int resId, String setMoreText) {
        base_activity_moretext.setVisibility(View.VISIBLE);
        base_activity_more.setVisibility(View.VISIBLE);
        base_activity_more.setImageResource(resId);
        base_activity_moretext.setText(setMoreText);
    }

    /**
     * 设置base页面的背景颜色
     *
     * @param bgColor
     */
    @SuppressLint("ResourceAsColor")
    public void setBaseBack(String bgColor) {
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse; the color goes on the content frame,
        // not the title bar.
        base_activity_father_view.setBackgroundColor(Color.parseColor(bgColor));
    }

    /**
     * 显示返回键
     *
     * @param showBack
     */
    public void showBack(boolean showBack) {
        if (showBack) {
            base_activity_back.setVisibility(View.VISIBLE);
        } else {
            base_activity_back.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回图标
     *
     * @param resId
     */
    public void setBackImg(int resId) {
        base_activity_back.setImageResource(resId);
    }

    /**
     * 是否显示分割线
     *
     * @param goin
     */
    public void goinLine(boolean goin) {
        // True hides the divider and false shows it.
        if (goin) {
            base_activity_divider_line.setVisibility(View.GONE);
        } else {
            base_activity_divider_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 导航栏title，字体颜色
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        // Takes a color resource id, resolved through the resources, unlike setTitleBackground,
        // which takes a color value directly.
        base_activity_title_text.setTextColor(getResources().getColor(color));
    }

    public void setTitleBackground(int color) {
        base_activity_title.setBackgroundColor(color);
    }

    /**
     * 导航栏背景
     *
     * @param setTitleBackgroundImg
     */
    public void setTitleBackgroundImg(int setTitleBackgroundImg) {
        base_activity_title.setBackgroundResource(setTitleBackgroundImg);
    }

    /**
     * Takes a color resource id and resolves it through ContextCompat before applying it.
     */
    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, color));
    }

    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }
}
