/*
 * Exercises the owner's car list screen against the server at server.base. It covers which item
 * block each car's state shows, search by plate or bound driver, paging by pull gestures including
 * a failed page, the swipe menu's delete, the screens each row control opens, the reload on the
 * updateCarManagerActivity bus event, and the return to login on an expired token. open() stores
 * the launched screen and its list in fields the test then uses, so every test that reads them
 * calls it first.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.R;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Test;

public class CarManagerActivityTest extends CarTestBase {
    private CarManagerActivity screen;
    private RecyclerView list;

    /**
     * Launches the screen and waits until the adapter holds exactly the expected number of rows.
     */
    private void open(int rows) {
        screen = launch(CarManagerActivity.class);
        list = screen.findViewById(R.id.rv_car);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    /**
     * A hidden view is expected to be GONE, not INVISIBLE.
     */
    private static void assertShown(View view, int id, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, view.findViewById(id).getVisibility());
    }

    @Test
    public void listsTheOwnersCarsInTheBlockOfTheirState() {
        // The owner has four cars. Rows 0 to 3 show block 3, block 2, block 1 and block 1, and the
        // block-3 row has its own plate, energy type, age and color views.
        open(4);
        View refused = row(list, 0);
        assertShown(refused, R.id.re_item_3, true);
        assertShown(refused, R.id.re_item_1, false);
        assertEquals("鲁C13579", text(refused, R.id.tv_car_3_num));
        assertEquals("汽油", text(refused, R.id.tv_car_3_type));
        assertEquals("8年", text(refused, R.id.tv_car_3_age));
        assertEquals("蓝色", text(refused, R.id.tv_car_3_color));
        assertShown(row(list, 1), R.id.re_item_2, true);
        View moving = row(list, 2);
        assertShown(moving, R.id.re_item_1, true);
        // The state icon of block 1 is shown for row 2 but not for row 3, so it depends on the car
        // and not on the block.
        assertShown(moving, R.id.iv_car_1_state, true);
        View idle = row(list, 3);
        assertEquals("鲁A12345", text(idle, R.id.tv_car_1_num));
        assertShown(idle, R.id.iv_car_1_state, false);
    }

    @Test
    public void searchesByPlateOrBoundDriver() {
        open(4);
        EditText search = screen.findViewById(R.id.et_search);
        // A driver's name matches the car bound to that driver, so 刘洋 yields 鲁A67890.
        search.setText("刘洋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("鲁A67890", text(row(list, 0), R.id.tv_car_1_num));
        search.setText("鲁C");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The plate is checked as well as the count, because the count is already 1 from the
        // previous search.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "鲁C13579".equals(text(row(list, 0), R.id.tv_car_3_num)));
    }

    @Test
    public void loadsMoreAtTheEndAndRefreshesFromTheTop() throws Exception {
        // The 8 added cars plus the owner's 4 make 12, so the first page of 10 leaves 2 for the
        // next. Each cartAdd must answer code 1001.
        for (int i = 0; i < 8; i++) {
            assertEquals("1001", post("cartAdd", "carBadgeNo", "鲁E1000" + i, "vehicleType", "重型普通货车", "vehicleEnergyType", "柴油",
                    "vehicleTonnage", "20", "drivingLicenseURL", "car_license.png", "roadCertificateURL", "road_certificate.png",
                    "policyURL", "policy.png", "environListURL", "environ_list.png").get("code").getAsString());
        }
        open(10);
        View refresh = screen.findViewById(R.id.refresh_car);
        // Scrolls to the last row, so the upward drag counts as loading more at the end.
        row(list, 9);
        // a page whose call failed is asked for again by the next pull
        breakTable("cars");
        // An upward drag of 200 over the refresh layout asks for page two, which fails while the
        // cars table is broken.
        touch(refresh, 0, -200);
        waitForToast(CALL_FAILED);
        mendTable("cars");
        touch(refresh, 0, -200);
        // After mending, the same pull brings the 2 remaining cars, ending with 鲁A12345.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("鲁A12345", text(row(list, 11), R.id.tv_car_1_num));
        row(list, 0);
        // Back at the top, a downward drag reloads from the first page, so the count returns to
        // 10.
        touch(refresh, 0, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aDragFromThePictureOpensTheMenuThatDeletesUnlessTheCarIsMoving() {
        open(4);
        // Tapping delete on row 2 is refused with a toast, and nothing is removed.
        click(row(list, 2).findViewById(R.id.item_img_delete));
        waitForToast("运输中的车辆不能删除");
        View idle = row(list, 3);
        // Dragging row 3's picture 150 px left opens the menu: the row scrolls by exactly the
        // delete button's width.
        touch(idle.findViewById(R.id.iv_car_1_pic), -150, 0);
        assertEquals(idle.findViewById(R.id.item_img_delete).getWidth(), idle.getScrollX());
        // A touch with no movement on the delete button acts as a tap. Row 3 is removed and
        // 鲁A67890 becomes the last of 3 rows.
        touch(idle.findViewById(R.id.item_img_delete), 0, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("鲁A67890", text(row(list, 2), R.id.tv_car_1_num));
    }

    @Test
    public void rowsOpenDetailEditOfARefusedCarAndBinding() {
        open(4);
        // Row 0 opens the edit form with car 4, while rows 1 and 3 open the detail screen. Row 3's
        // bind icon opens the binding screen for car 1.
        click(row(list, 0).findViewById(R.id.item_ll_car_detail3));
        assertOpened(AddCarActivity.class, "4");
        click(row(list, 1).findViewById(R.id.item_ll_car_detail2));
        assertOpened(CarInfoActivity.class, "3");
        click(row(list, 3).findViewById(R.id.item_ll_car_detail));
        assertOpened(CarInfoActivity.class, "1");
        click(row(list, 3).findViewById(R.id.item_img_bang));
        assertOpened(BangDriverActivity.class, "1");
        click(screen.findViewById(R.id.base_activity_moretext));
        assertOpened(AddCarActivity.class, null);
    }

    /**
     * Checks the last started intent's target class and its "id" extra. A null id is what the
     * more-text action sends.
     */
    private static void assertOpened(Class<?> type, String id) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
    }

    @Test
    public void reloadsWhenACarFormPostsItsUpdate() throws Exception {
        open(4);
        // The car is removed directly through the API, so only the bus event can make the open
        // list reload to 3 rows.
        post("cartRemove", "cartId", "3");
        LiveEventBus.get().with("updateCarManagerActivity").post("");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void anExpiredSessionLogsInAgain() {
        // The stored token is replaced before launch. The screen's first call then starts
        // LoginActivity and clears the stored user id.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "expired");
        launch(CarManagerActivity.class);
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
    }
}
