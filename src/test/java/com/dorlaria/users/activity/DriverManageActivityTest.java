/*
 * Tests the owner's driver list screen, opened before each test with a first page of 10 drivers.
 * It covers row contents and audit badges, paging by pull gestures, name search with the empty
 * image, the dial intent, the swipe delete menu and the screen each row opens. The local row()
 * binds a new view holder for any position without scrolling, while CarTestBase.row scrolls to the
 * real row in the list. The swipe tests use CarTestBase.row because they touch the row and read
 * its scroll.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

public class DriverManageActivityTest extends AppTestBase {
    /**
     * Both fields are set in open(), which JUnit runs before each test.
     */
    private DriverManageActivity manage;
    private RecyclerView list;

    @Before
    public void open() {
        loggedIn(MOBILE);
        manage = launch(DriverManageActivity.class);
        list = manage.findViewById(R.id.rv_driver);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    /** Row views as the list's adapter makes them for a position. */
    static View row(RecyclerView list, int position) {
        // The holder is made with view type 0 and bound to the position, but it is never attached
        // to the list. It serves for reading texts and clicking, not for drags that depend on the
        // list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Returns 0 when the state image has no drawable, as for row 0. Otherwise it returns the
     * resource id the drawable was made from.
     */
    static int badge(View row) {
        ImageView state = row.findViewById(R.id.iv_state);
        return state.getDrawable() == null ? 0 : shadowOf(state.getDrawable()).getCreatedFromResId();
    }

    private void scrollTo(int position) {
        list.scrollToPosition(position);
        // Advances the main looper by 100 ms, so work posted by the scroll runs before the next
        // drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsNewestFirstWithAttributesAndAuditBadges() {
        View passed = row(list, 0);
        assertEquals("何勇", text(passed, R.id.tv_name));
        assertEquals("B2", text(passed, R.id.tv_dengji));
        assertEquals("男 48 17 370100000000112", text(passed, R.id.tv_sex) + " " + text(passed, R.id.tv_age) + " "
                + text(passed, R.id.tv_car_age) + " " + text(passed, R.id.tv_zigehao));
        assertEquals("2022-12-01-2028-12-01", text(passed, R.id.tv_time));
        assertEquals(0, badge(passed));
        // The delete area is visible for rows 0 and 7 but GONE for row 8, whose badge is
        // shenhezhong.
        assertEquals(View.VISIBLE, passed.findViewById(R.id.ll_del).getVisibility());

        View refused = row(list, 7);
        assertEquals("赵磊", text(refused, R.id.tv_name));
        assertEquals(R.mipmap.weitongguo, badge(refused));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_del).getVisibility());

        View inReview = row(list, 8);
        assertEquals("陈静", text(inReview, R.id.tv_name));
        assertEquals(R.mipmap.shenhezhong, badge(inReview));
        assertEquals(View.GONE, inReview.findViewById(R.id.ll_del).getVisibility());
    }

    @Test
    public void loadsMoreOnPullUpAndStartsOverOnPullDown() {
        // Scrolling to the last of the 10 rows comes first, so the upward drag on refresh_driver
        // loads the next page. That page has one driver, which makes 11.
        scrollTo(9);
        touch(manage.findViewById(R.id.refresh_driver), 0, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("张强", text(row(list, 10), R.id.tv_name));

        // At the top, a downward drag reloads page one: 10 rows again, with 何勇 first.
        scrollTo(0);
        touch(manage.findViewById(R.id.refresh_driver), 0, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("何勇", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void searchesByNameAndShowsTheEmptyImage() {
        EditText search = manage.findViewById(R.id.et_search);
        // The spaces around 陈 do not stop the match, and a non-empty result keeps iv_no_data GONE.
        search.setText(" 陈 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("陈静", text(row(list, 0), R.id.tv_name));
        assertEquals(View.GONE, manage.findViewById(R.id.iv_no_data).getVisibility());

        // A name with no match empties the list and shows iv_no_data.
        search.setText("钱");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, manage.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void callsTheDriver() {
        click(row(list, 0).findViewById(R.id.item_img_phone));
        // The phone icon starts ACTION_DIAL with a tel: URI for the driver's number. It only
        // dials, it does not call.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110012", dial.getDataString());
    }

    @Test
    public void aDragFromTheBadgeOpensTheMenuThatDeletes() {
        // The real row in the list is used, because the drag and getScrollX are measured on the
        // view the list holds.
        View refused = CarTestBase.row(list, 7);
        // A 150 px drag left from the badge opens the menu by exactly the width of ll_del.
        touch(refused.findViewById(R.id.iv_state), -150, 0);
        assertEquals(refused.findViewById(R.id.ll_del).getWidth(), refused.getScrollX());
        touch(refused.findViewById(R.id.item_img_delete), 0, 0);
        // Once row 7 is deleted, 陈静 moves up to position 7. The count stays 10 because the list
        // had 11 after paging, and 张强 is last at row 9.
        waitFor(() -> "陈静".equals(text(row(list, 7), R.id.tv_name)));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("张强", text(row(list, 9), R.id.tv_name));
    }

    @Test
    public void aRowWithItsMenuHiddenDoesNotSlide() {
        View inReview = CarTestBase.row(list, 8);
        // Row 8's delete area is GONE, so a drag left leaves the row unscrolled.
        touch(inReview.findViewById(R.id.tv_name), -150, 0);
        assertEquals(0, inReview.getScrollX());
    }

    @Test
    public void opensTheDetailOrForARefusedDriverTheEditForm() {
        // Row 0 opens the detail for driver 12, but row 7 opens AddDriverActivity with id 4
        // instead of the detail.
        click(row(list, 0).findViewById(R.id.item_ll_driver_detail));
        Intent detail = started();
        assertEquals(DriverDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("id"));

        click(row(list, 7).findViewById(R.id.item_ll_driver_detail));
        Intent edit = started();
        assertEquals(AddDriverActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("4", edit.getStringExtra("id"));
    }

    @Test
    public void moreTextOpensTheAddForm() {
        click(manage.findViewById(R.id.base_activity_moretext));
        Intent add = started();
        assertEquals(AddDriverActivity.class.getName(), add.getComponent().getClassName());
        // Unlike the row clicks, the more-text action passes no id.
        assertNull(add.getStringExtra("id"));
    }
}
