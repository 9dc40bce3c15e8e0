/*
 * Follows the home tab's car search entry into SearchCarActivity and checks its list of four cars.
 * Each row shows a moving or a stopped panel, the plate and a nested list of that car's waybills.
 * Tapping a waybill starts WaybillDetailActivity with the waybill number as the waybillId extra,
 * and a search sent from the keyboard narrows the list to the matching plates.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.R;

import org.junit.Test;

public class SearchCarActivityTest extends CarTestBase {
    @Test
    public void theHomeTabOpensTheCarsWithTheirWaybills() {
        ViewGroup entry = launch(MainActivity.class).findViewById(R.id.home_ll_search_car);
        assertEquals("车辆查询", ((TextView) entry.getChildAt(0)).getText().toString());
        click(entry);
        SearchCarActivity screen = follow(SearchCarActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_search_car);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View moving = row(list, 2);
        // The car at position 2 shows its moving panel.
        assertEquals(View.VISIBLE, moving.findViewById(R.id.ll_doing).getVisibility());
        assertEquals("鲁A67890", text(moving, R.id.tv_car_num));
        View idle = row(list, 3);
        assertEquals(View.VISIBLE, idle.findViewById(R.id.ll_stop).getVisibility());
        RecyclerView waybills = idle.findViewById(R.id.recycle_view);
        // The stopped car's nested list holds 8 waybills.
        assertEquals(8, waybills.getAdapter().getItemCount());
        View first = row(waybills, 0);
        assertEquals("运单号：YD202611010001", text(first, R.id.tv_ydh));
        assertEquals("济南市历下区-济宁市任城区", text(first, R.id.tv_address));
        assertEquals("承运时间：2026-11-01 08:11:00", text(first, R.id.tv_time));

        click(first.findViewById(R.id.ll_item));
        Intent intent = started();
        assertEquals(WaybillDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("YD202611010001", intent.getStringExtra("waybillId"));

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("鲁A6");
        // The search runs on the keyboard's send action; the prefix "鲁A6" leaves the one plate
        // that starts with it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("鲁A67890", text(row(list, 0), R.id.tv_car_num));
    }
}
