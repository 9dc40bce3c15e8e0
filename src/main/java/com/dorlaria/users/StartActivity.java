/*
 * Splash screen that shows the app version under a translucent status bar, then routes the user
 * after a delay and closes itself. ButterKnife binds the start image and version text after
 * BaseActivity has inflated the layout. The Handler holds the pending routing task, and onDestroy
 * clears it so that no screen is opened after this one is gone.
 */
package com.dorlaria.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.activity.LoginActivity;
import com.dorlaria.users.activity.MainActivity;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.dorlaria.users.utils.UtilBox;

public class StartActivity extends BaseActivity {

    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Created on the main thread, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public String setTitleText() {
        // Null makes BaseActivity hide the title bar and divider for this screen.
        return null;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to follow super.onCreate, because the required views exist only after activity_start
        // is inflated into the base frame.
        ButterKnife.bind(this);
        SetTranslanteBar();
        tvVersion.setText("Version " + UtilBox.getVersion(mContext));
        // After 1.5 seconds, go to the guide when isFirst reads false, to login when no userId is
        // stored, and otherwise to main. Leaving before then cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SharedPreferenceUtil.getBooleanData("isFirst")) {
                    startActivity(new Intent(StartActivity.this, GuideActivity.class));
                } else {
                    if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID))) {
                        startActivity(new Intent(StartActivity.this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                }
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        // Clears every pending task and message on this handler, including the routing task if it
        // has not run yet.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
