package com.dorlaria.users;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app's screens under Robolectric against the server stand-in, fresh from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seeded company owner. */
    protected static final String MOBILE = "13800000001";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        server.reset();
    }

    /** Stores a session of the owner, as a login does, past the guide. */
    protected void loggedIn(String mobile) {
        String[] session = server.login(mobile);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, session[0]);
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, session[1]);
        SharedPreferenceUtil.SaveData("isFirst", true);
    }

    /** Runs the main looper, while replies come in, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textView_toast)).getText().toString();
    }

    /** Waits for a toast with that text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent started() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Launches the next activity the app started, checking its class. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent intent = started();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }
}
