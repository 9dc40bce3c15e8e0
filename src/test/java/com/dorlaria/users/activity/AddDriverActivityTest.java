/*
 * Tests the driver form as the seeded owner against the stub server. An id extra opens it in edit
 * mode, filled from the server; without one it is a blank add form. The tests walk validation in
 * the order the form reports it. They also add a driver through the sex and licence-class lists,
 * two date dialogs and four picture slots, and watch the open driver list reload. Finally they
 * edit a refused driver back into review and check the server's phone rules.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddDriverActivityTest extends AppTestBase {

    @Before
    public void logIn() {
        // Each test needs a stored session before any screen calls the server.
        loggedIn(MOBILE);
    }

    private static AddDriverActivity open(String id) {
        AddDriverActivity form = launch(AddDriverActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddDriverActivity.class).putExtra("id", id));
        // In edit mode this waits until the loaded name appears, so fields typed afterwards are
        // not overwritten when the load arrives.
        if (id != null) {
            waitFor(() -> text(form, R.id.et_name).length() > 0);
        }
        return form;
    }

    private static void chooseDate(Activity form, int field, int year) {
        click(form.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the year varies; month 0 and day 1 give, for example, 2024-01-01.
        dialog.updateDate(year, 0, 1);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void namesTheFirstMissingField() {
        AddDriverActivity form = open(null);
        click(form.findViewById(R.id.btn_tijiao));
        // These checks answer without a server call, so lastToast is read right after the click
        // without waiting.
        assertEquals("请填写司机姓名", lastToast());
        type(form, R.id.et_name, "钱多");
        click(form.findViewById(R.id.btn_tijiao));
        assertEquals("请填写司机手机号", lastToast());
        type(form, R.id.et_phone, "13911110020");
        click(form.findViewById(R.id.btn_tijiao));
        assertEquals("请填写司机身份证号", lastToast());
        type(form, R.id.et_shenfenzhenghao, "370102199508081234");
        click(form.findViewById(R.id.btn_tijiao));
        assertEquals("请选择司机身份证正面照片", lastToast());
    }

    @Test
    public void addsADriverWithPickersAndPicturesAndTheListReloads() throws Exception {
        DriverManageActivity manage = launch(DriverManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rv_driver);
        // The list starts with 10 rows and stays open, so its reload after the add can be watched.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        AddDriverActivity form = open(null);
        assertEquals("添加司机", text(form, R.id.base_activity_title_text));
        type(form, R.id.et_name, "钱多");
        type(form, R.id.et_phone, "13911110020");
        type(form, R.id.et_shenfenzhenghao, "370102199508081234");
        type(form, R.id.et_age, "30");
        type(form, R.id.et_jia_age, "8");
        type(form, R.id.et_congyezigezhenghao, "370100000000200");
        click(form.findViewById(R.id.tv_sex));
        // Item 1 of the sex list and item 4 of the class list give 女 and B2, as the assertion
        // below checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(form.findViewById(R.id.tv_chexing));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("女 B2", text(form, R.id.tv_sex) + " " + text(form, R.id.tv_chexing));
        chooseDate(form, R.id.tv_start_time, 2024);
        chooseDate(form, R.id.tv_end_time, 2030);
        assertEquals("2024-01-01 2030-01-01", text(form, R.id.tv_start_time) + " " + text(form, R.id.tv_end_time));

        int[][] slots = {{R.id.btn_sfzz, R.id.ll_shenfz_z}, {R.id.btn_sfzf, R.id.ll_shenfz_f},
                {R.id.btn_jsz, R.id.ll_jiashizheng}, {R.id.btn_cyzgz, R.id.ll_congyezigezheng}};
        String[] missing = {"请选择司机身份证正面照片", "请选择司机身份证反面照片", "请选择司机驾驶证图片", "请选择司机从业资格图片"};
        // Each round submits to see the next missing picture named, then fills that slot and waits
        // for its hint view to hide.
        for (int i = 0; i < slots.length; i++) {
            click(form.findViewById(R.id.btn_tijiao));
            assertEquals(missing[i], lastToast());
            pick(form, form.findViewById(slots[i][0]), true);
            View hint = form.findViewById(slots[i][1]);
            waitFor(() -> hint.getVisibility() == View.GONE);
        }
        click(form.findViewById(R.id.btn_tijiao));
        // This submit goes to the server, so its toast is awaited rather than read at once.
        waitForToast("添加成功，请等待审核");
        assertTrue(form.isFinishing());

        // The list reloads while the form finishes, and the new driver comes first.
        waitFor(() -> "钱多".equals(text(DriverManageActivityTest.row(list, 0), R.id.tv_name)));
        View row = DriverManageActivityTest.row(list, 0);
        assertEquals("女 30 8 370100000000200", text(row, R.id.tv_sex) + " " + text(row, R.id.tv_age)
                + " " + text(row, R.id.tv_car_age) + " " + text(row, R.id.tv_zigehao));
        // The row joins the start and end dates with "-", giving 2024-01-01-2030-01-01.
        assertEquals("2024-01-01-2030-01-01", text(row, R.id.tv_time));
        // A newly added driver carries the under-review badge.
        assertEquals(R.mipmap.shenhezhong, DriverManageActivityTest.badge(row));
    }

    @Test
    public void editsARefusedDriverKeepingItsPicturesAndSendsItBackToReview() {
        AddDriverActivity form = open("4");
        assertEquals("编辑司机", text(form, R.id.base_activity_title_text));
        assertEquals("赵磊 13911110004", text(form, R.id.et_name) + " " + text(form, R.id.et_phone));
        // The hint for this picture is hidden because the loaded driver already has that picture.
        assertEquals(View.GONE, form.findViewById(R.id.ll_congyezigezheng).getVisibility());
        type(form, R.id.et_age, "52");
        click(form.findViewById(R.id.btn_tijiao));
        waitForToast("修改成功，请等待审核");
        assertTrue(form.isFinishing());

        DriverDetailActivity detail = DriverDetailActivityTest.open("4");
        waitFor(() -> "52".equals(text(detail, R.id.tv_age)));
        // After the edit, the detail screen shows the driver as under review again.
        assertEquals("审核中", text(detail, R.id.tv_state));

        // Sent as "", the pictures were kept: a second edit finds all four.
        ShadowToast.reset();
        // The toast was reset first, so waitForToast matches this submit's reply and not the
        // earlier toast.
        click(open("4").findViewById(R.id.btn_tijiao));
        waitForToast("修改成功，请等待审核");
    }

    @Test
    public void theServerRefusesABadOrTakenPhone() {
        AddDriverActivity form = open("4");
        // A seven-digit number breaks the phone format rule, and the refusal comes back as a
        // reply, hence the wait.
        type(form, R.id.et_phone, "1391111");
        click(form.findViewById(R.id.btn_tijiao));
        waitForToast("司机手机号格式不正确");
        // This number is already in use by a driver, so the server refuses it as already added.
        type(form, R.id.et_phone, "13911110001");
        click(form.findViewById(R.id.btn_tijiao));
        waitForToast("该手机号的司机已添加");
        // A refused save keeps the form open for correction.
        assertFalse(form.isFinishing());
    }
}
