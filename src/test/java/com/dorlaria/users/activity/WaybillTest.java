/*
 * Covers MainActivity's waybill tab and WaybillDetailActivity. openWaybills logs in, builds the
 * main screen through a controller kept in a field so a test can cycle its lifecycle, and switches
 * to the waybill tab with the "updateMainActivity" event. Each of the four tab lists is reached
 * through the pager's adapter. rows() binds every item into a fresh holder and collects the last
 * two digits of the number in whichever state panel is visible, so a whole list compares as one
 * string such as "12 05 04". The tests cover ordering and search, paging by dragging up,
 * requesting payment, the detail's fields, calls and car location, and cancelling.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

public class WaybillTest extends AppTestBase {
    /** Each state's panel in a list row, and the number shown in it. */
    private static final int[] PANELS = {R.id.rl_wait_zhuang, R.id.rl_wait_xie, R.id.rl_wait_huajia, R.id.rl_finish, R.id.rl_jiesuanzhong, R.id.rl_payed};
    private static final int[] NUMBERS = {R.id.wait_zhuang_waybillNo, R.id.wait_xie_waybillNo, R.id.huajia_waybillNo, R.id.finish_waybillNo, R.id.jiesuanzhong_waybillNo, R.id.payed_waybillNo};

    /**
     * Kept so that draggingUpAtTheEndAppendsTheNextPage can pause, stop and resume the same
     * screen.
     */
    private ActivityController<MainActivity> screen;

    /** The main screen on the waybill tab, opened as the mine tab's 查询运单 row does. */
    private MainActivity openWaybills() {
        loggedIn(MOBILE);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Posting on this channel switches the main screen to the waybill tab.
        LiveEventBus.get().with("updateMainActivity").post("");
        waitFor(() -> ((RadioGroup) main.findViewById(R.id.rg_main)).getCheckedRadioButtonId() == R.id.rb_waybill);
        return main;
    }

    /** The list of a tab: 0 全部, 1 未完成, 2 已完成, 3 已结算. */
    private static RecyclerView list(MainActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.view_pager_0ne);
        // The tab's fragment is taken from the pager's FragmentStatePagerAdapter, and its list is
        // the rv_order in that fragment's view.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_order);
    }

    /** The rows as the adapter shows them: the last two digits of each number, in its state's panel. */
    private static String rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per item binds every position whatever is on screen, so the string
            // covers the whole adapter and not only the rows laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            for (int k = 0; k < PANELS.length; k++) {
                if (holder.itemView.findViewById(PANELS[k]).getVisibility() == View.VISIBLE) {
                    String no = ((TextView) holder.itemView.findViewById(NUMBERS[k])).getText().toString();
                    // Rows are joined by single spaces, and substring keeps the last two
                    // characters, so "YD202611140014" gives "14".
                    rows.append(rows.length() == 0 ? "" : " ").append(no.substring(no.length() - 2));
                }
            }
        }
        return rows.toString();
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition returns null if the position was not laid out after scrolling.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Confirms the latest DialogHint, checking its question. */
    private static void confirm(String question) {
        View hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(question, ((TextView) hint.findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(hint.findViewById(R.id.pw_dialog_confirm));
    }

    private static Intent detail(String waybillId) {
        return new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("waybillId", waybillId);
    }

    @Test
    public void eachTabListsItsStatesNewestFirstAndASearchNarrowsThem() {
        MainActivity main = openWaybills();
        // The 全部 tab shows the newest ten of 14 waybills, 14 down to 05, and the other tabs hold
        // their own states' subsets in the same newest-first order.
        waitFor(() -> "14 13 12 11 10 09 08 07 06 05".equals(rows(list(main, 0))));
        waitFor(() -> "11 10 09 03 02 01".equals(rows(list(main, 1))));
        waitFor(() -> "12 05 04".equals(rows(list(main, 2))));
        waitFor(() -> "14 13 08 07 06".equals(rows(list(main, 3))));

        EditText search = main.findViewById(R.id.edi_search);
        // The spaces around the term are part of the input, so the search must trim it;
        // "YD2026111" then matches numbers 10 to 14.
        search.setText(" YD2026111 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> "14 13 12 11 10".equals(rows(list(main, 0))));
        waitFor(() -> "11 10".equals(rows(list(main, 1))));
        waitFor(() -> "12".equals(rows(list(main, 2))));
        waitFor(() -> "14 13".equals(rows(list(main, 3))));
    }

    @Test
    public void draggingUpAtTheEndAppendsTheNextPage() {
        MainActivity main = openWaybills();
        RecyclerView all = list(main, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // Brings the tenth row, the last of the first page, into view before dragging.
        row(all, 9);
        View layout = (View) all.getParent();
        // The list's parent is the refresh layout, dragged up by 60 percent of its height.
        touch(layout, 0, -layout.getHeight() * 0.6f);
        View loading = ((ViewGroup) layout).getChildAt(2);
        assertTrue(loading instanceof LoadingView && loading.getVisibility() == View.VISIBLE);
        waitFor(() -> loading.getVisibility() == View.GONE);
        // The second page appends the remaining four, 04 to 01, after the first ten.
        assertEquals("14 13 12 11 10 09 08 07 06 05 04 03 02 01", rows(all));

        // back from a waybill's detail, the tab shows its rows once, from the first page
        screen.pause().stop().start().resume();
        // After the stop and restart the tab reloads its first page of ten instead of keeping all
        // fourteen or showing them twice.
        waitFor(() -> "14 13 12 11 10 09 08 07 06 05".equals(rows(all)));
    }

    @Test
    public void requestingPaymentMovesAFinishedWaybillToSettlement() {
        MainActivity main = openWaybills();
        RecyclerView finished = list(main, 2);
        RecyclerView all = list(main, 0);
        // The 全部 list is awaited too, as its row for 12 is used later.
        waitFor(() -> "12 05 04".equals(rows(finished)) && all.getAdapter().getItemCount() == 10);
        // Row 0 of the finished list is waybill 12.
        click(row(finished, 0).findViewById(R.id.waybill_tv_requestpayment));
        confirm("是否确认申请运费？");
        waitForToast("运费申请已提交");
        // Waybill 12 leaves the finished tab once its payment is requested.
        waitFor(() -> "05 04".equals(rows(finished)));

        // the 全部 tab has not reloaded and still offers it: the server refuses
        click(row(all, 2).findViewById(R.id.waybill_tv_requestpayment));
        confirm("是否确认申请运费？");
        waitForToast("只有已完成的运单可以申请运费");

        // Opening it shows the detail in the requested-payment state, with a request time.
        click(row(all, 2).findViewById(R.id.rl_finish));
        WaybillDetailActivity detail = follow(WaybillDetailActivity.class);
        waitFor(() -> "已申请运费待结算".equals(text(detail, R.id.waybill_tv_order_state)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.waybill_ll_reqTime).getVisibility());
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, since the time is set when the request is
        // made.
        assertTrue(text(detail, R.id.waybill_tv_reqTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void theDetailShowsTheWaybillCallsAndLocatesItsCar() {
        MainActivity main = openWaybills();
        RecyclerView all = list(main, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        // Row 0 of 全部 is waybill 14, which is settled.
        click(row(all, 0).findViewById(R.id.rl_payed));
        WaybillDetailActivity detail = follow(WaybillDetailActivity.class);
        waitFor(() -> "已结算".equals(text(detail, R.id.waybill_tv_state)));
        assertEquals("运输订单已结算", text(detail, R.id.waybill_tv_order_state));
        assertEquals("YD202611140014", text(detail, R.id.wayubill_tv_waybillNo));
        assertEquals("临沂市兰山区-青岛市黄岛区", text(detail, R.id.waybill_tv_yunshuxianlu));
        assertEquals("周经理0531-88000014", text(detail, R.id.waybill_tv_fa_user));
        assertEquals("4969", text(detail, R.id.waybill_tv_allFreight));
        assertEquals("29.68", text(detail, R.id.waybill_tv_netWeight));
        assertEquals("2026-11-20 11:00:00", text(detail, R.id.waybill_tv_payTime));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.waybill_ll_payTime).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_waybilldetails_quxiao).getVisibility());
        String files = server.base + "/files/";
        // Picture paths come back as server.base plus "/files/": two unloading pictures and one
        // loading picture.
        assertEquals(Collections.nCopies(2, files + "waybill_unloading.png"), detail.mlistxie);
        assertEquals(Arrays.asList(files + "waybill_loading.png"), detail.mlistzhuang);
        // The unloading pictures' list lays out one child per picture.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycle_pingzhen_xie)).getChildCount());

        click(detail.findViewById(R.id.img_call_shou));
        Intent call = started();
        // The call button starts a dial intent with the receiver's number, so the phone app only
        // opens with it.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0537-66000014", call.getDataString());

        click(detail.findViewById(R.id.img_navigation));
        NavigationActivity navigation = follow(NavigationActivity.class);
        // The navigation screen shows the car's plate, address, coordinates and time for this
        // waybill.
        assertEquals("鲁A12345", text(navigation, R.id.waybill_nav_carBadgeNo));
        assertEquals("山东省济南市历下区经十路", text(navigation, R.id.waybill_nav_address));
        assertEquals("117.120098, 36.651200", text(navigation, R.id.waybill_nav_lnglat));
        assertEquals("2026-12-17 09:30:00", text(navigation, R.id.waybill_nav_time));
    }

    @Test
    public void aWaybillNotYetLoadedCanBeCancelledAndIsThenUnknown() {
        loggedIn(MOBILE);
        // SearchCarActivity sends the waybill's number under waybillId
        WaybillDetailActivity detail = launch(WaybillDetailActivity.class, detail("YD202611010001"));
        // Waybill YD202611010001 is still waiting for loading, so its cancel panel shows.
        waitFor(() -> "待装货".equals(text(detail, R.id.waybill_tv_state)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_waybilldetails_quxiao).getVisibility());
        click(detail.findViewById(R.id.bt_waybilldetails_quxiao));
        waitForToast("运单已取消");
        // Cancelling closes the detail.
        assertTrue(detail.isFinishing());

        launch(WaybillDetailActivity.class, detail("101"));
        // Id "101" gets the does-not-exist toast after the cancel.
        waitForToast("运单不存在");

        // waiting for loading, but not a waybill that may be cancelled
        WaybillDetailActivity other = launch(WaybillDetailActivity.class, detail("109"));
        waitFor(() -> "已接单待装货".equals(text(other, R.id.waybill_tv_order_state)));
        // Waybill 109 waits for loading in its order state, yet its cancel panel stays hidden.
        assertEquals(View.GONE, other.findViewById(R.id.ll_waybilldetails_quxiao).getVisibility());
    }
}
