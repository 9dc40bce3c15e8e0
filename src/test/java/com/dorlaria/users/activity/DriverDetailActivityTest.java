/*
 * Checks the driver detail screen, opened with an "id" extra while the owner is logged in. Driver
 * 1 shows its fields and an edit action that starts AddDriverActivity with the same id. Driver 3,
 * whose state reads 审核中, hides that action, and driver 5 is refused with the toast 司机不存在.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DriverDetailActivityTest extends AppTestBase {

    @Before
    public void logIn() {
        loggedIn(MOBILE);
    }

    /**
     * Static and package-visible, so other tests in this package can open the screen for any
     * driver id.
     */
    static DriverDetailActivity open(String id) {
        return launch(DriverDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DriverDetailActivity.class).putExtra("id", id));
    }

    @Test
    public void showsAPassedDriverAndOffersTheEdit() {
        DriverDetailActivity detail = open("1");
        // The name is awaited because the fields fill only after the detail call answers.
        waitFor(() -> "张强".equals(text(detail, R.id.tv_name)));
        // Several fields are joined with spaces, so one assertion checks them in a fixed order:
        // age, driving age, phone and id number.
        assertEquals("42 18 13911110001 370102198401011111", text(detail, R.id.tv_age) + " " + text(detail, R.id.tv_jia_age)
                + " " + text(detail, R.id.tv_phone) + " " + text(detail, R.id.tv_shenfenzhenghao));
        assertEquals("370100000000011 A2 2020-05-01 2030-05-01", text(detail, R.id.et_congyezigezhenghao) + " "
                + text(detail, R.id.tv_chexing) + " " + text(detail, R.id.tv_start_time) + " " + text(detail, R.id.tv_end_time));
        assertEquals("审核成功", text(detail, R.id.tv_state));
        assertEquals("编辑", text(detail, R.id.base_activity_moretext));

        // The edit action sends the same id it was opened with to AddDriverActivity.
        click(detail.findViewById(R.id.base_activity_moretext));
        Intent edit = started();
        assertEquals(AddDriverActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("id"));
    }

    @Test
    public void aDriverInReviewHasNoEdit() {
        DriverDetailActivity detail = open("3");
        waitFor(() -> "审核中".equals(text(detail, R.id.tv_state)));
        assertEquals(View.GONE, detail.findViewById(R.id.base_activity_moretext).getVisibility());
    }

    @Test
    public void anotherOwnersDriverIsRefused() {
        // The screen for id 5 is not kept; only the toast is checked.
        open("5");
        waitForToast("司机不存在");
    }
}
