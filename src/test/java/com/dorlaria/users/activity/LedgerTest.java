/*
 * Tests CarBillActivity and SearchOrderActivity for the logged-in owner against the waybills
 * table. It covers plate chips, totals, keyword and date filters, status tabs, paging by pull
 * gestures, and what a failed call leaves in the list. Each RecyclerView is read by laying it out
 * 480 px wide and tall enough that every row becomes a child, then reading one TextView per child.
 * Dates go through the real DatePickerDialog, and pulls are raw touch events sent to the list's
 * parent.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LedgerTest extends AppTestBase {

    @Test
    public void ledgerShowsThePlatesTotalsAndNarrowsByKeywordAndDates() {
        loggedIn(MOBILE);
        CarBillActivity act = launch(CarBillActivity.class);
        RecyclerView rows = act.findViewById(R.id.rv_car_bill_list);
        // The screen opens with 3 rows, and the chip list holds four plates in the order asserted
        // below.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("鲁A12345", "鲁A67890", "鲁B24680", "鲁C13579"), texts(act.findViewById(R.id.rv_car_number), R.id.search_tv_car_num));
        assertEquals(Arrays.asList("YD202611140014", "YD202611080008", "YD202611060006"), texts(rows, R.id.item_tv_waybillNo));
        assertEquals(Arrays.asList("已结算", "已结算", "待结算"), texts(rows, R.id.item_tv_state));
        // assertTotals reads freight sum, waybill count and goods amount, in that order.
        assertTotals(act, "13284.00", "3", "167406.60");

        // After tapping chip 1, 5 waybills match, newest first, and all three totals change with
        // them.
        click(chip(act, 1));
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals(Arrays.asList("YD202611140014", "YD202611130013", "YD202611080008", "YD202611070007", "YD202611060006"),
                texts(rows, R.id.item_tv_waybillNo));
        assertTotals(act, "19760.00", "5", "255200.80");

        EditText keyword = act.findViewById(R.id.edi_car_bill);
        keyword.setText("煤炭");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The keyword is sent with the send action and leaves 2 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertTotals(act, "8510.00", "2", "48453.80");
        // Clearing the keyword without sending still matters: the date query that follows returns
        // totals unlike those for 煤炭, so it runs without the keyword.
        keyword.setText("");

        click(act.findViewById(R.id.car_bill_tv_search));
        // Months are passed 1-based here, and pickDate converts them.
        pickDate(act.findViewById(R.id.search_tv_start_time), 2026, 11, 10);
        pickDate(act.findViewById(R.id.search_tv_end_time), 2026, 11, 16);
        click(act.findViewById(R.id.search_tv_conmit));
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("YD202611130013", "YD202611080008", "YD202611070007"), texts(rows, R.id.item_tv_waybillNo));
        assertTotals(act, "10445.00", "3", "98966.20");

        // A start of the 17th falls after the chosen end of the 16th, so the submit is refused
        // with a toast.
        pickDate(act.findViewById(R.id.search_tv_start_time), 2026, 11, 17);
        click(act.findViewById(R.id.search_tv_conmit));
        waitForToast("结束时间不能早于开始时间");
    }

    @Test
    public void freightQueryTabsAndDateRangeGiveTheMatchingRows() {
        loggedIn(MOBILE);
        SearchOrderActivity act = launch(SearchOrderActivity.class);
        RecyclerView rows = act.findViewById(R.id.rv_search_order);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);

        // search_tv2 and search_tv3 split the five rows into 2 with pay state 待结算 and 3 with 已结算.
        click(act.findViewById(R.id.search_tv2));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("YD202611130013", "YD202611060006"), texts(rows, R.id.item_waybillNo));
        assertEquals(Arrays.asList("待结算", "待结算"), texts(rows, R.id.item_payState));

        click(act.findViewById(R.id.search_tv3));
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("已结算", "已结算", "已结算"), texts(rows, R.id.item_payState));

        // search_tv4 opens the screening panel, and the range chosen after search_tv_jiesuan_time
        // leaves two waybills.
        click(act.findViewById(R.id.search_tv4));
        click(act.findViewById(R.id.search_tv_jiesuan_time));
        pickDate(act.findViewById(R.id.search_tv_start_time), 2026, 11, 13);
        pickDate(act.findViewById(R.id.search_tv_end_time), 2026, 11, 14);
        click(act.findViewById(R.id.search_tv_conmit));
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("YD202611080008", "YD202611070007"), texts(rows, R.id.item_waybillNo));

        // Closing the screening panel drops the range that its labels no longer show.
        click(act.findViewById(R.id.search_tv4));
        ((EditText) act.findViewById(R.id.edi_search_order)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);

        // a tab's old rows go at once: a scroll before its reply, here a failed one, binds none of them
        layOut(rows, 100);
        // With the table broken, search_tv2's call fails. The list is then scrolled to show that
        // it still has no children, so the five old rows were dropped when the tab was tapped.
        breakTable("waybills");
        click(act.findViewById(R.id.search_tv2));
        waitForToast(CALL_FAILED);
        rows.scrollBy(0, 300);
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void pullingUpLoadsTheNextPageOfTheSelectedPlates() throws Exception {
        // Three copies of each of the owner's billed waybills make 15 rows: a page and a half.
        JsonArray waybills = server.table("waybills");
        // The loop runs over a deep copy because it appends to the same array. Owner 1's rows in
        // state 6 or 11 each gain an A and a B copy with new waybill numbers, so 5 rows become 15.
        for (JsonElement row : waybills.deepCopy()) {
            JsonObject w = row.getAsJsonObject();
            int state = w.get("state").getAsInt();
            if ("1".equals(w.get("ownerId").getAsString()) && (state == 6 || state == 11)) {
                for (String copy : new String[]{"A", "B"}) {
                    JsonObject c = w.deepCopy();
                    c.addProperty("waybillNo", w.get("waybillNo").getAsString() + copy);
                    waybills.add(c);
                }
            }
        }
        loggedIn(MOBILE);
        CarBillActivity act = launch(CarBillActivity.class);
        RecyclerView rows = act.findViewById(R.id.rv_car_bill_list);
        // With the rows tripled, the first view shows 9 (3 times 3). After chip 1, the page stops
        // at 10 of the 15.
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        click(chip(act, 1));
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // An upward pull loads the remaining 5, and the HashSet check shows that none of the 15
        // numbers repeats.
        pull(rows, -200);
        waitFor(() -> rows.getAdapter().getItemCount() == 15);
        assertEquals(15, new java.util.HashSet<>(texts(rows, R.id.item_tv_waybillNo)).size());
        // A downward pull goes back to 10 rows, but the totals still cover all 15: three times
        // 19760.00 and 255200.80.
        pull(rows, 200);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertTotals(act, "59280.00", "15", "765602.40");

        // The query screen pages the same way: 10 rows, then 15 after an upward pull.
        SearchOrderActivity query = launch(SearchOrderActivity.class);
        RecyclerView found = query.findViewById(R.id.rv_search_order);
        waitFor(() -> found.getAdapter().getItemCount() == 10);
        pull(found, -200);
        waitFor(() -> found.getAdapter().getItemCount() == 15);
    }

    @Test
    public void aChipWhoseCallFailsLeavesNoOldRowsAndAPullWithNoPlateChosenEnds() {
        loggedIn(MOBILE);
        CarBillActivity act = launch(CarBillActivity.class);
        RecyclerView rows = act.findViewById(R.id.rv_car_bill_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // The 100 px layout before the failing call means the later scroll would bring back any
        // rows the adapter still held.
        layOut(rows, 100);
        breakTable("waybills");
        // Tapping chip 0 while waybills is broken gives the failure toast and, as the child count
        // shows, leaves no old rows.
        click(chip(act, 0));
        waitForToast(CALL_FAILED);
        rows.scrollBy(0, 300);
        assertEquals(0, rows.getChildCount());

        // no plate is chosen now: a pull asks for all of them
        mendTable("waybills");
        pull(rows, 200);
        // The parent's second child is taken as the refresh header. Waiting for it to be GONE lets
        // the pull's reply arrive before the count is read.
        View header = ((ViewGroup) rows.getParent()).getChildAt(1);
        waitFor(() -> header.getVisibility() == View.GONE);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    /**
     * Each total is compared as the exact text shown, so formats such as two decimals are part of
     * the check.
     */
    private static void assertTotals(CarBillActivity act, String freight, String count, String goods) {
        assertEquals(freight, ((TextView) act.findViewById(R.id.car_bill_tv_allFreightSum)).getText().toString());
        assertEquals(count, ((TextView) act.findViewById(R.id.car_bill_tv_waybillCount)).getText().toString());
        assertEquals(goods, ((TextView) act.findViewById(R.id.car_bill_tv_goodsAmountSum)).getText().toString());
    }

    /** The text of that view in each row, all rows laid out. */
    private static List<String> texts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so rows below the given height would be missed. That is
        // why layOut uses 20000 px by default.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Lays the list out tall enough for all its rows. */
    private static void layOut(RecyclerView list) {
        layOut(list, 20000);
    }

    private static void layOut(RecyclerView list, int height) {
        // The list is measured and laid out directly at an exact size, 480 px wide, which makes it
        // bind as many rows as the height holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
    }

    private static View chip(CarBillActivity act, int position) {
        RecyclerView chips = act.findViewById(R.id.rv_car_number);
        layOut(chips);
        // The position counts laid-out children of rv_car_number, and the chip list is laid out
        // tall first, so every chip is a child.
        return chips.getChildAt(position).findViewById(R.id.search_tv_car_num);
    }

    private static void pickDate(View label, int year, int month, int day) {
        click(label);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so November, passed as 11, is set as 10.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date-set callback has updated the label before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags over the list's refresh layout: down refreshes, up (at the end) loads more. */
    private static void pull(RecyclerView list, float dy) {
        layOut(list);
        // The list's parent receives the drag, since it is the layout that handles the pull.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The press starts at y 300, moves half of dy, then lifts at the full dy, all with one
        // timestamp. A negative dy drags up and a positive dy drags down.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
