/*
 * Checks the wallet screens, which these tests open without logging in. The four wallet entries
 * start their own screens, and the pay history shows its empty image and a date panel whose labels
 * take dates from a DatePickerDialog. The card list grows by one row per tap on add, and the
 * withdraw and top-up screens open BankCardActivity titled with their own action. rows() forces a
 * tall layout so every row of a list is laid out and counted, and pickDate drives the latest date
 * dialog.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends AppTestBase {

    /** The rows the list lays out, all of them in view. */
    private static int rows(RecyclerView list) {
        // Measuring and laying out at 480 by 20000 pixels makes the list tall enough that its
        // child count equals its row count, not just the rows that fit on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list.getChildCount();
    }

    @Test
    public void walletEntriesOpenTheirScreens() {
        WalletActivity wallet = launch(WalletActivity.class);
        int[] entries = {R.id.wallet_ll_payin, R.id.wallet_ll_card, R.id.wallet_tv_ti, R.id.wallet_tv_chong};
        Class<?>[] screens = {PayHistoryActivity.class, CardActivity.class, TimoneyActivity.class, ChargeMoneyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(wallet.findViewById(entries[i]));
            // Each tap is checked against the next started intent, in the order of the two arrays.
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void payHistoryShowsItsEmptyImageAndPicksDatesInItsPanel() {
        PayHistoryActivity act = launch(PayHistoryActivity.class);
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_no_data).getVisibility());
        // An empty history lays out no rows.
        assertEquals(0, rows(act.findViewById(R.id.rv_pay_history)));
        View panel = act.findViewById(R.id.pay_history_ll_choice);
        assertEquals(View.GONE, panel.getVisibility());

        click(act.findViewById(R.id.pay_history_choice_time));
        assertEquals(View.VISIBLE, panel.getVisibility());
        pickDate(act.findViewById(R.id.pay_history_tv_start_time), 2026, 3, 5);
        pickDate(act.findViewById(R.id.pay_history_tv_end_time), 2026, 4, 20);
        assertEquals("2026-03-05", text(act, R.id.pay_history_tv_start_time));
        assertEquals("2026-04-20", text(act, R.id.pay_history_tv_end_time));

        click(act.findViewById(R.id.pay_history_choice_time));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void cardListShowsItsRowsAndAddAppendsOne() {
        CardActivity act = launch(CardActivity.class);
        RecyclerView list = act.findViewById(R.id.rv_card);
        // The card list starts with 4 rows, and a tap on add appends one.
        assertEquals(4, rows(list));
        click(act.findViewById(R.id.ll_addcard));
        assertEquals(5, rows(list));
    }

    @Test
    public void withdrawAndTopUpChooseACardFromTheListTitledByThem() {
        TimoneyActivity ti = launch(TimoneyActivity.class);
        EditText amount = ti.findViewById(R.id.timoney_edi_money);
        amount.setText("120.50");
        click(ti.findViewById(R.id.timoney_img_clean));
        assertEquals("", amount.getText().toString());
        click(ti.findViewById(R.id.timoney_ll_card));
        BankCardActivity cards = follow(BankCardActivity.class);
        // The list is titled by the screen that opened it: withdraw here, top-up below.
        assertEquals("提现", text(cards, R.id.base_activity_title_text));
        assertEquals(4, rows(cards.findViewById(R.id.rv_bandcard)));

        click(launch(ChargeMoneyActivity.class).findViewById(R.id.charge_ll_card));
        assertEquals("充值", text(follow(BankCardActivity.class), R.id.base_activity_title_text));
    }

    private static void pickDate(View label, int year, int month, int day) {
        click(label);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so the month is lowered by one: 3 becomes 2, and
        // the label shows "2026-03-05".
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued callbacks so the label shows the picked date before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
