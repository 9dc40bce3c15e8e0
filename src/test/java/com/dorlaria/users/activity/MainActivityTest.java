/*
 * Checks MainActivity's tab host. It opens on the home tab, and a post on the "updateMainActivity"
 * event bus channel switches it to the waybill tab. The second test holds the server's monitor
 * while it taps the waybill and mine tabs and destroys the screen, so the replies to those tabs'
 * requests arrive only after the screen is gone. With the waybills table broken those replies are
 * failures, and none of them may raise a toast.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppTestBase {

    @Test
    public void opensOnHomeAndMineQueryShowsTheWaybillTab() {
        loggedIn(MOBILE);
        MainActivity main = launch(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        LiveEventBus.get().with("updateMainActivity").post("");
        waitFor(() -> tabs.getCheckedRadioButtonId() == R.id.rb_waybill);
    }

    @Test
    public void repliesThatComeAfterTheMainScreenClosedAreDropped() {
        loggedIn(MOBILE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The cart count filling in shows that the home tab's first load has finished before the
        // table is broken.
        waitFor(() -> ((TextView) main.findViewById(R.id.home_cart_count)).getText().length() > 0);
        breakTable("waybills");
        // the stand-in answers no call while the test holds it: the mine tab's owner and the
        // waybill tabs' failing lists are answered only once the screen is gone
        synchronized (server) {
            click(main.findViewById(R.id.rb_waybill));
            click(main.findViewById(R.id.rb_mine));
            controller.pause().stop().destroy();
        }
        // Waits until OkGo's client has no call still running, so every late reply has been
        // delivered before the looper is drained.
        waitFor(() -> OkGo.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A failure reply handled by the destroyed screen would have left a toast here.
        assertNull(lastToast());
    }
}
