/*
 * Checks the main screen's mine tab. Its header must show the logged-in account's name, phone and
 * audit badge, and each row must start the screen it leads to. openMine switches to the tab and
 * waits for the name, which is filled after a reply. open clicks a row and returns the intent last
 * started.
 */
package com.dorlaria.users.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.CarBillActivity;
import com.dorlaria.users.activity.CarManagerActivity;
import com.dorlaria.users.activity.CompanyInforActivity;
import com.dorlaria.users.activity.DriverManageActivity;
import com.dorlaria.users.activity.MainActivity;
import com.dorlaria.users.activity.PersonInforActivity;
import com.dorlaria.users.activity.SearchOrderActivity;
import com.dorlaria.users.activity.SetingActivity;
import com.dorlaria.users.activity.WebViewActivity;

import org.junit.Test;

public class MineFragmentTest extends AppTestBase {

    /** The main screen on the mine tab, its header filled. */
    private static MainActivity openMine() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_mine));
        TextView name = main.findViewById(R.id.mine_tv_name);
        // An empty name means the header has not been filled yet.
        waitFor(() -> name.getText().length() > 0);
        return main;
    }

    /** Taps a row; the screen it starts. */
    private static Intent open(MainActivity main, int row) {
        click(main.findViewById(row));
        return started();
    }

    @Test
    public void headerShowsTheCompanyOwnerAndEachRowOpensItsScreen() {
        loggedIn(MOBILE);
        MainActivity main = openMine();
        // Name and phone are joined with one space, so a single assertion covers both views.
        assertEquals("王建国 13800000001", text(main, R.id.mine_tv_name) + " " + text(main, R.id.mine_tv_phone));
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_img_renzheng).getVisibility());

        int[] rows = {R.id.mine_img_setting, R.id.mine_ll_bill, R.id.mine_ll_information, R.id.mine_ll_my_driver,
                R.id.mine_ll_my_car, R.id.mine_ll_search_money};
        Class<?>[] screens = {SetingActivity.class, CarBillActivity.class, CompanyInforActivity.class, DriverManageActivity.class,
                CarManagerActivity.class, SearchOrderActivity.class};
        // rows and screens are parallel arrays: index i's row must start index i's activity, e.g.
        // mine_ll_bill starts CarBillActivity.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), open(main, rows[i]).getComponent().getClassName());
        }
        // The contract and wallet rows both open the web view screen, with a page under the
        // server's base address in the url extra.
        Intent contract = open(main, R.id.mine_ll_contract);
        assertEquals(WebViewActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(server.base + "/pages/contract", contract.getStringExtra("url"));
        Intent wallet = open(main, R.id.mine_ll_wallet);
        assertEquals(WebViewActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(server.base + "/pages/wallet", wallet.getStringExtra("url"));
        Intent dial = open(main, R.id.btn_phone);
        // The phone button starts a dial intent with a tel: URI rather than placing a call; action
        // and data are joined with a space here.
        assertEquals(Intent.ACTION_DIAL + " tel:4008006600", dial.getAction() + " " + dial.getData());

        RadioGroup tabs = main.findViewById(R.id.rg_main);
        // This row starts no screen. It switches the main screen to the waybill tab, which is
        // checked once the radio group reports it.
        click(main.findViewById(R.id.mine_ll_search_order));
        waitFor(() -> tabs.getCheckedRadioButtonId() == R.id.rb_waybill);
    }

    @Test
    public void aPersonNotYetAuditedHasNoBadgeAndSeesThePersonScreen() {
        // This account is not audited, so its badge is INVISIBLE, which keeps its layout space.
        // Its information row opens the person screen rather than the company screen.
        loggedIn("13800000002");
        MainActivity main = openMine();
        assertEquals("李梅", text(main, R.id.mine_tv_name));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.mine_img_renzheng).getVisibility());
        assertEquals(PersonInforActivity.class.getName(), open(main, R.id.mine_ll_information).getComponent().getClassName());
    }
}
