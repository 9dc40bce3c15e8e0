/*
 * Drives the main screen's home tab against the test server. The six figures and their day changes
 * must match the statistics the server returns for the logged-in owner, and the banner must load
 * the served slides. A post on updaMainFragment must reload the figures, and a rejected token must
 * send the user to login. The first two tests go through openHome, which logs in and waits for the
 * first figure to get text before anything is read.
 */
package com.dorlaria.users.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.LoginActivity;
import com.dorlaria.users.activity.MainActivity;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

public class MainFragmentTest extends AppTestBase {
    /**
     * COUNTS, CHANGES, KEYS and CHANGE_KEYS are parallel arrays. Index 0, for example, pairs
     * home_cart_count with cartCount and home_cart_change with cartChange, so their order must
     * stay in step.
     */
    private static final int[] COUNTS = {R.id.home_cart_count, R.id.home_driver_count, R.id.home_service_count,
            R.id.home_uncomplete_count, R.id.home_uncharge_count, R.id.home_undeal_count};
    private static final int[] CHANGES = {R.id.home_cart_change, R.id.home_driver_change, R.id.home_service_change,
            R.id.home_uncomplete_change, R.id.home_uncharge_change, R.id.home_undeal_change};
    private static final String[] KEYS = {"cartCount", "driverCount", "cartOnService",
            "unCompleteWaybill", "unChargeWaybill", "unDealWaybill"};
    private static final String[] CHANGE_KEYS = {"cartChange", "driverChange", "cartOnServiceChange",
            "unCompleteChange", "unChargeChange", "unDealChange"};

    private MainActivity openHome() {
        loggedIn(MOBILE);
        MainActivity main = launch(MainActivity.class);
        TextView cars = main.findViewById(R.id.home_cart_count);
        // The figures are filled only after a reply, so an empty text means the statistics have
        // not been applied yet.
        waitFor(() -> cars.getText().length() > 0);
        return main;
    }

    /** The stand-in's statistics for the logged-in owner, asked for as the app does. */
    private JsonObject statistics() throws Exception {
        // Repeats the app's request, a form POST carrying the saved login token. The expected
        // values therefore come from the same data the screen shows, not from fixed numbers.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.base + "/Api/index/statistics")
                .post(new FormBody.Builder().add("token", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN)).build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void homeTabShowsTheOwnersFiguresAndTheServedSlides() throws Exception {
        MainActivity main = openHome();
        JsonObject data = statistics();
        for (int i = 0; i < COUNTS.length; i++) {
            assertEquals(data.get(KEYS[i]).getAsString(), text(main, COUNTS[i]));
            // Each change view shows the server's value after the prefix "今日 " with its space, so
            // a cartChange of "+1" reads "今日 +1".
            assertEquals("今日 " + data.get(CHANGE_KEYS[i]).getAsString(), text(main, CHANGES[i]));
        }

        ConvenientBanner<?> banner = main.findViewById(R.id.home_banner);
        waitFor(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        // Three slides are expected from the server, one pager page each.
        assertEquals(3, banner.getAdapter().getCount());
        ImageView slide = banner.getChildAt(0).findViewById(R.id.banner_iv);
        // Glide keeps the image view's request under this tag; it completes once the served image is set.
        waitFor(() -> slide.getTag(R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) slide.getTag(R.id.glide_custom_view_target_tag)).isComplete());
        // Glide's Request interface does not expose the loaded address, so SingleRequest's private
        // model field is read by reflection. This needs the tag to hold a SingleRequest.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(server.base + "/files/slide_1.png", model.get(slide.getTag(R.id.glide_custom_view_target_tag)));
    }

    @Test
    public void postOfUpdaMainFragmentLoadsTheFiguresAgain() throws Exception {
        MainActivity main = openHome();
        // The counts are read first, so the test works with whatever the server started with and
        // only checks for a rise of one.
        int cars = Integer.parseInt(text(main, R.id.home_cart_count));
        int inService = Integer.parseInt(text(main, R.id.home_service_count));
        JsonObject car = new JsonObject();
        car.addProperty("cartId", "99");
        car.addProperty("ownerId", "1");
        // A cartState of "2" is counted as in service, so both the car count and the in-service
        // count must rise by one.
        car.addProperty("cartState", "2");
        // Holding the server's lock keeps this write from interleaving with other code that locks
        // the server.
        synchronized (server) {
            server.table("cars").add(car);
        }

        // The payload is an empty string; only the event key is relied on.
        LiveEventBus.get().with("updaMainFragment").post("");
        waitFor(() -> text(main, R.id.home_cart_count).equals(String.valueOf(cars + 1)));
        assertEquals(String.valueOf(inService + 1), text(main, R.id.home_service_count));
        // Only a car was added, so the car change reads +1 and the driver change stays 0.
        assertEquals("今日 +1", text(main, R.id.home_cart_change));
        assertEquals("今日 0", text(main, R.id.home_driver_change));
    }

    @Test
    public void unknownTokenGoesToLogin() {
        // The id and token are saved directly instead of through loggedIn, so the token is one the
        // server does not know.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_USERID, "1");
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "expired");
        MainActivity main = launch(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", lastToast());
        // Besides starting login, the app clears the saved token to an empty string and finishes
        // the main screen.
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        assertTrue(main.isFinishing());
    }
}
