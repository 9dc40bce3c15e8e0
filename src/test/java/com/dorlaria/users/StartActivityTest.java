/*
 * Tests where the splash screen leads: to the guide on first launch, to login once the guide has
 * been passed, and to the main screen when a session is stored.
 */
package com.dorlaria.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorlaria.users.activity.LoginActivity;
import com.dorlaria.users.activity.MainActivity;
import com.dorlaria.users.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.time.Duration;

public class StartActivityTest extends AppTestBase {

    /**
     * Launches the splash, checks its version label, and advances the main looper 1.5 s so its
     * delayed step runs. It then returns the class name of the screen the splash started.
     */
    private String routeAfterSplash() {
        StartActivity start = launch(StartActivity.class);
        assertEquals("Version 1.0.0", ((TextView) start.findViewById(R.id.tv_version)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(start.isFinishing());
        return started().getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsGuideWhichLeadsToLoginAndIsSkippedNextTime() {
        assertEquals(GuideActivity.class.getName(), routeAfterSplash());

        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        View enter = guide.findViewById(R.id.layout_guide);
        // The guide has three pages, and its enter button shows only on the last one, index 2.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        click(enter);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // Passing the guide stores isFirst as true, and that flag turns the second splash toward
        // login.
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"));

        assertEquals(LoginActivity.class.getName(), routeAfterSplash());
    }

    @Test
    public void storedUserGoesToMain() {
        // loggedIn also stores isFirst, so the guide is skipped and the stored session leads
        // straight to main.
        loggedIn(MOBILE);
        assertEquals(MainActivity.class.getName(), routeAfterSplash());
    }
}
