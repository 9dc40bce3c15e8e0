package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void opensOnHomeAndMineQueryShowsTheWaybillTab() {
        loggedIn(MOBILE);
        MainActivity main = launch(MainActivity.class);
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        LiveEventBus.get().with("updateMainActivity").post("");
        waitFor(() -> tabs.getCheckedRadioButtonId() == R.id.rb_waybill);
    }
}
