package com.dorlaria.users.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The car screens' tests: the company owner is logged in. */
public abstract class CarTestBase extends AppTestBase {
    @Before
    public void logIn() {
        loggedIn(MOBILE);
    }

    /** A call to the stand-in with the stored token, as the app makes it; the reply. */
    protected JsonObject post(String name, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request request = new Request.Builder().url(server.base + "/Api/index/" + name).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    protected JsonObject car(String id) throws Exception {
        return post("cartDetail", "cartId", id).getAsJsonObject("data");
    }

    /** Row i of a list, scrolled into sight. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger drawn down (dy > 0) or up over a view. */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Taps a picker's opener until its list is loaded, then the option with that text. */
    protected static void choose(View opener, String option) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(() -> {
            click(opener);
            return ShadowAlertDialog.getLatestAlertDialog() != before;
        });
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(option));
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
