/*
 * Checks that the car list adapter and both driver list adapters split a comma-separated attribute
 * string by position, and show empty text for any field past the string's last entry. Each row is
 * created and bound through the adapter's own entry points. The car manager screen's RecyclerView
 * serves as the parent, so rows inflate with a launched screen's resources.
 */
package com.dorlaria.users.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.CarManagerActivity;
import com.dorlaria.users.bean.BangDriverActivityBean;
import com.dorlaria.users.bean.CarManagerActivityBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

/** The car and driver rows read their attribute string by position. */
public class AttributeRowsTest extends AppTestBase {

    /** A row of that adapter bound to its first record, in the car list's place. */
    private static View row(RecyclerView.Adapter adapter, RecyclerView list) {
        // The list is only the parent for inflation. The holder is built and bound at position 0
        // as RecyclerView would do it, without being attached or scrolled.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void anAttributeStringShortOfFourEntriesLeavesTheMissingOnesEmpty() {
        loggedIn(MOBILE);
        CarManagerActivity screen = launch(CarManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_car);
        Gson gson = new Gson();
        // "8年,4.2米," has two entries and a trailing comma. The height field shows the second
        // entry, and the colour field, past the end, must show empty text.
        CarManagerActivityBean.DataBean.ListBean car = gson.fromJson(
                "{\"cartState\":1,\"carBadgeNo\":\"鲁A12345\",\"cartAttr\":\"8年,4.2米,\"}", CarManagerActivityBean.DataBean.ListBean.class);
        View carRow = row(new CarListAdapter(List.of(car), screen), list);
        assertEquals("4.2米", text(carRow, R.id.tv_car_1_height));
        assertEquals("", text(carRow, R.id.tv_car_1_color));

        BangDriverActivityBean.DataBean.ListBean driver = gson.fromJson(
                "{\"driverName\":\"刘洋\",\"driverAttr\":\"男,35\"}", BangDriverActivityBean.DataBean.ListBean.class);
        // Both driver adapters get the same two-entry "男,35" record. The age is its second entry,
        // and tv_zigehao, past the end, must be empty in each.
        for (View driverRow : new View[]{row(new DriverListAdapter(List.of(driver), screen), list),
                row(new BangDriverAdapter(List.of(driver), screen), list)}) {
            assertEquals("35", text(driverRow, R.id.tv_age));
            assertEquals("", text(driverRow, R.id.tv_zigehao));
        }
    }
}
