package com.dorlaria.users;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs the app's screens under Robolectric against the server stand-in, fresh from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The seeded company owner. */
    protected static final String MOBILE = "13800000001";
    /** What the screens show when a call fails. */
    protected static final String CALL_FAILED = "网络连接失败，请稍后重试";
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

    /** Makes every call that reads that table of the stand-in fail (HTTP 500), until mended. */
    protected void breakTable(String name) {
        synchronized (server) {
            server.table(name).add(JsonNull.INSTANCE);
        }
    }

    protected void mendTable(String name) {
        synchronized (server) {
            JsonArray table = server.table(name);
            table.remove(table.size() - 1);
        }
    }

    /** Runs the main looper, while replies come in, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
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

    /**
     * Lays a finger on the middle of the view, draws it by dx and dy and lifts it, through the
     * window as a user's touch goes; no move is a tap, its click posted to the main looper.
     */
    protected static void touch(View from, float dx, float dy) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f, y = at[1] + from.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = from.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps an upload slot and picks a small PNG in the system's picker that PictureSelectorActivity
     * opens; unless image, the file it hands back is then overwritten with text.
     */
    protected static void pick(Activity screen, View slot, boolean image) throws Exception {
        click(slot);
        Intent toPicker = started();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, toPicker).setup().get();
        File png = new File(screen.getCacheDir(), "pick.png");
        Files.copy(AppTestBase.class.getResourceAsStream("/files/car_license.png"), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        Intent result = shadowOf(picker).getResultIntent();
        if (!image) {
            Files.write(Paths.get(PictureSelector.obtainMultipleResult(result).get(0).getCompressPath()), "not an image".getBytes());
        }
        shadowOf(screen).receiveResult(toPicker, shadowOf(picker).getResultCode(), result);
    }
}
