/*
 * Checks the car detail screen. Car 1 shows its stored fields and state, and its more-text action
 * opens AddCarActivity, whose edit is saved and then read back through cartDetail. Car 3, whose
 * state reads 审核中, hides that action, and id 99 yields the toast 车辆不存在.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorlaria.users.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CarInfoActivityTest extends CarTestBase {
    /**
     * Each call launches a fresh CarInfoActivity with the car id in the "id" extra.
     */
    private static CarInfoActivity open(String id) {
        return launch(CarInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class).putExtra("id", id));
    }

    @Test
    public void showsTheCarAndEditsItBackToReview() throws Exception {
        CarInfoActivity info = open("1");
        View root = info.getWindow().getDecorView();
        // The fields fill in after a load, so the state text is awaited before any field is read.
        waitFor(() -> "空闲中".equals(text(root, R.id.tv_car_state)));
        assertEquals("鲁A12345", text(root, R.id.et_car_num));
        assertEquals("重型半挂牵引车", text(root, R.id.tv_car_type));
        assertEquals("鲁A6789挂", text(root, R.id.et_car_paizhao));
        assertEquals("2021-03-15", text(root, R.id.btn_car_zhuce_time));
        assertEquals(View.GONE, info.findViewById(R.id.btn_ll_huanbao).getVisibility());

        click(info.findViewById(R.id.base_activity_moretext));
        // follow() returns the AddCarActivity started by the tap. Its length field is awaited at
        // 13 because the form fills after a load, and a value typed before that could be
        // overwritten.
        AddCarActivity edit = follow(AddCarActivity.class);
        EditText length = edit.findViewById(R.id.et_car_length);
        waitFor(() -> "13".equals(length.getText().toString()));
        assertEquals(View.GONE, edit.findViewById(R.id.btn_ll_xingshizheng).getVisibility());
        length.setText("13.5");
        // choose() taps the picker until its list has loaded, then picks 天然气 by its text.
        choose(edit.findViewById(R.id.btn_ll_car_energy_type), "天然气");
        click(edit.findViewById(R.id.btn_comit));
        waitForToast("修改成功，请等待审核");

        // The saved car is read from the server. The new energy type brings the coding E, while
        // untouched values such as vehicleTypeCoding Q11 and the license URL keep theirs. The
        // license is stored as a full URL built from server.base and /files/, and cartState
        // becomes "0".
        JsonObject car = car("1");
        assertEquals("13.5", car.get("cartLength").getAsString());
        assertEquals("天然气", car.get("vehicleEnergyType").getAsString());
        assertEquals("E", car.get("vehicleEnergyTypeCoding").getAsString());
        assertEquals("Q11", car.get("vehicleTypeCoding").getAsString());
        assertEquals(server.base + "/files/car_license.png", car.get("drivingLicenseURL").getAsString());
        assertEquals("0", car.get("cartState").getAsString());
    }

    @Test
    public void aCarInReviewOffersNoEditAndAnUnknownCarIsRefused() {
        CarInfoActivity info = open("3");
        waitFor(() -> "审核中".equals(text(info.getWindow().getDecorView(), R.id.tv_car_state)));
        assertEquals(View.GONE, info.findViewById(R.id.base_activity_moretext).getVisibility());
        // The screen opened for id 99 is not kept; only its toast is checked.
        open("99");
        waitForToast("车辆不存在");
    }
}
