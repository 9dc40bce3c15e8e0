/*
 * Drives the driver-binding screen for car "1" as the logged-in owner. It checks the first row's
 * fields and both check icons, taps the icons to bind row 2 and unbind row 0, confirms the car's
 * driverName through CarTestBase's cartDetail call, and then narrows the list with a one-character
 * search.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BangDriverActivityTest extends CarTestBase {
    /**
     * Returns the resource id that the check image's drawable was created from, read through its
     * Robolectric shadow, so the test can compare checkbox_4 with checkbox_1 by id.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.item_img_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bindsAndUnbindsTheOwnersDrivers() throws Exception {
        BangDriverActivity screen = launch(BangDriverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BangDriverActivity.class).putExtra("id", "1"));
        RecyclerView list = screen.findViewById(R.id.rv_driver);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View bound = row(list, 0);
        assertEquals("张强", text(bound, R.id.tv_name));
        assertEquals("18", text(bound, R.id.tv_jialing));
        assertEquals("2020-05-01-2030-05-01", text(bound, R.id.tv_time));
        assertEquals(R.mipmap.checkbox_4, icon(bound));
        assertEquals(R.mipmap.checkbox_1, icon(row(list, 2)));

        // row() is called again after every change, so each assertion reads the view currently
        // bound to that position rather than one fetched earlier.
        click(row(list, 2).findViewById(R.id.item_img_check));
        waitForToast("绑定成功");
        assertEquals(R.mipmap.checkbox_4, icon(row(list, 2)));
        click(row(list, 0).findViewById(R.id.item_img_check));
        waitForToast("解绑成功");
        assertEquals(R.mipmap.checkbox_1, icon(row(list, 0)));
        // After the bind and the unbind, the car's stored driverName is read back from the server
        // rather than from the screen.
        assertEquals("陈静", car("1").get("driverName").getAsString());

        EditText search = screen.findViewById(R.id.et_search);
        search.setText("刘");
        // Searching is sent through the editor's send action, as the keyboard would send it, and
        // only one driver matches 刘.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("刘洋", text(row(list, 0), R.id.tv_name));
    }
}
