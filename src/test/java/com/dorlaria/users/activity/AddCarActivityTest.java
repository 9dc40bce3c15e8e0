/*
 * Drives the add-car form against the stub server. Tests fill text fields, list pickers, date
 * dialogs and the four picture slots, submit, and check the toast and the car that was stored.
 * Validation is checked one field at a time in the order the form reports it. A picked file that
 * is not an image must leave its slot open.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dorlaria.users.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AddCarActivityTest extends CarTestBase {
    /**
     * Picture slot buttons in the order the form checks them. A slot's button hides once its
     * upload succeeds, and uploadAll waits on that.
     */
    private static final int[] SLOTS = {R.id.btn_ll_xingshizheng, R.id.btn_ll_yunshuzheng, R.id.btn_ll_baodan, R.id.btn_ll_huanbao};
    private AddCarActivity form;

    @Before
    public void open() {
        form = launch(AddCarActivity.class);
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * Waits for the toast instead of reading it at once, because some results arrive only with a
     * server reply after the click returns.
     */
    private void submit(String expected) {
        click(form.findViewById(R.id.btn_comit));
        waitForToast(expected);
    }

    private void uploadAll() throws Exception {
        for (int slot : SLOTS) {
            pick(form, form.findViewById(slot), true);
            // Waiting on each slot keeps the uploads one at a time before the next pick starts.
            waitFor(() -> form.findViewById(slot).getVisibility() == View.GONE);
        }
    }

    /**
     * The month is zero-based as in DatePickerDialog, so (2024, 0, 15) is stored as 2024-01-15.
     */
    private void date(int id, int year, int month, int day) {
        click(form.findViewById(id));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void addsACarThroughThePickersDatesAndPictures() throws Exception {
        uploadAll();
        type(R.id.et_car_num, "鲁A88888");
        type(R.id.et_car_weight, "30");
        type(R.id.tv_car_age, "2");
        choose(form.findViewById(R.id.btn_ll_car_type), "重型普通货车");
        choose(form.findViewById(R.id.btn_ll_car_energy_type), "柴油");
        choose(form.findViewById(R.id.btn_car_color), "黄色");
        choose(form.findViewById(R.id.tv_car_huowutype), "煤炭");
        choose(form.findViewById(R.id.tv_car_huowutype), "钢材");
        // Picking 煤炭 a second time adds no duplicate, and the field still reads 煤炭,钢材.
        choose(form.findViewById(R.id.tv_car_huowutype), "煤炭");
        assertEquals("煤炭,钢材", text(form.getWindow().getDecorView(), R.id.tv_car_huowutype));
        date(R.id.btn_car_zhuce_time, 2024, 0, 15);
        date(R.id.btn_car_fazheng_time, 2024, 1, 1);
        submit("添加成功，请等待审核");
        assertTrue(form.isFinishing());

        // The new car is read back under id 6. The chosen labels arrive as codes, for example
        // 重型普通货车 as H11 and 柴油 as B.
        JsonObject car = car("6");
        assertEquals("鲁A88888", car.get("carBadgeNo").getAsString());
        assertEquals("H11", car.get("vehicleTypeCoding").getAsString());
        assertEquals("B", car.get("vehicleEnergyTypeCoding").getAsString());
        assertEquals("2", car.get("vehiclePlateColorCoding").getAsString());
        assertEquals("2024-01-15", car.get("registerDate").getAsString());
        assertEquals("2024-02-01", car.get("issueDate").getAsString());
        assertEquals("0", car.get("cartState").getAsString());
        // The picture URL must sit under the server's upload path, so it was uploaded before the
        // submit.
        assertTrue(car.get("environListURL").getAsString().startsWith(server.base + "/files/upload/"));
    }

    @Test
    public void eachMissingFieldIsNamedAndTheServerChecksThePlate() throws Exception {
        // Pictures are checked before anything else, so an untouched form names the 行驶证 slot
        // first.
        submit("请选择行驶证图片");
        uploadAll();
        submit("请输入车牌号");
        type(R.id.et_car_num, "鲁A12345");
        submit("请选择车辆类型");
        // Typing straight into the picker's label is enough to pass the type check.
        type(R.id.tv_car_type, "重型普通货车");
        submit("请选择车辆能源类型");
        type(R.id.tv_car_energy_type, "柴油");
        submit("请填写核定载质量");
        type(R.id.et_car_weight, "30");
        // Every local check passes now, and the plate 鲁A12345 is refused as already present.
        submit("该车牌号已存在");
        type(R.id.et_car_num, "A12345");
        // A plate without its leading province character is refused as malformed, and the form
        // stays open.
        submit("车牌号格式不正确");
        assertFalse(form.isFinishing());
    }

    @Test
    public void aRefusedUploadLeavesTheSlotEmpty() throws Exception {
        // With image false, pick overwrites the compressed file with text, so the upload is
        // refused and the slot button stays visible.
        pick(form, form.findViewById(R.id.btn_ll_xingshizheng), false);
        waitForToast("只能上传图片");
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_ll_xingshizheng).getVisibility());
        submit("请选择行驶证图片");
    }
}
