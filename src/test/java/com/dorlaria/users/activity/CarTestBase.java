package com.dorlaria.users.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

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
}
