/*
 * Covers the message screens: the type overview MessageFirstActivity with its unread counts, the
 * per-type MessageActivity list that pages by dragging up at its end, and MessageDetailActivity.
 * Two helpers carry the navigation. openType taps a type row and follows to its list once the
 * first page is laid out. dragUpAtTheEnd scrolls to the last row and drags the refresh layout
 * until its loading footer hides. The tests also check that opening a message lowers its type's
 * count on the overview still open behind it, that a failed page is asked for again, and that
 * another owner's message and an expired token are refused.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessageFirstActivityTest extends AppTestBase {

    /** The list of the type whose row is tapped, once its first page has come. */
    private static MessageActivity openType(MessageFirstActivity first, int row, int items) {
        // The list must hold exactly items rows and have a child laid out, so callers can read
        // rows right away; type 1's first page is 10.
        click(first.findViewById(row));
        MessageActivity list = follow(MessageActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycle_view);
        waitFor(() -> recycler.getAdapter().getItemCount() == items && recycler.getChildCount() > 0);
        return list;
    }

    /** A drag up over the refresh layout, after scrolling its list to the end, until the reply has come. */
    private static void dragUpAtTheEnd(MessageActivity list) {
        RecyclerView recycler = list.findViewById(R.id.recycle_view);
        // Brings the last item into view and lets the main looper lay it out before the drag
        // starts.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = list.findViewById(R.id.refresh_order);
        // touch gets a vertical offset of minus 60 percent of the layout's height, an upward drag.
        touch(layout, 0, -layout.getHeight() * 0.6f);
        // Child 2 of the refresh layout is expected to be the footer LoadingView; it must show as
        // the load starts, and its hiding marks the reply as handled.
        View loading = ((ViewGroup) layout).getChildAt(2);
        assertTrue(loading instanceof LoadingView && loading.getVisibility() == View.VISIBLE);
        waitFor(() -> loading.getVisibility() == View.GONE);
    }

    @Test
    public void shopTabMessageButtonOpensTheTypesWithTheirUnreadCounts() {
        loggedIn(MOBILE);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rb_shop));
        click(main.findViewById(R.id.btn_msg));
        MessageFirstActivity first = follow(MessageFirstActivity.class);
        // The counts load asynchronously, so the first is awaited before the rest are read: type 1
        // has 4 unread, type 2 has 2, types 3 and 9 one each.
        waitFor(() -> "4".equals(text(first, R.id.message_count_1)));
        assertEquals("2", text(first, R.id.message_count_2));
        assertEquals("1", text(first, R.id.message_count_3));
        assertEquals("1", text(first, R.id.message_count_9));
        assertEquals(View.VISIBLE, first.findViewById(R.id.message_count_1).getVisibility());
    }

    @Test
    public void aTypeOpensItsListAndDraggingUpAtTheEndLoadsTheNextPage() {
        loggedIn(MOBILE);
        // Type 1's first page holds 10 messages.
        MessageActivity list = openType(launch(MessageFirstActivity.class), R.id.message_row_1, 10);
        assertEquals("系统消息", text(list, R.id.base_activity_title_text));
        RecyclerView recycler = list.findViewById(R.id.recycle_view);
        View top = recycler.getChildAt(0);
        assertEquals("平台服务协议更新", ((TextView) top.findViewById(R.id.tv_message_type)).getText().toString());
        // A visible state mark means unread: the first row has it, and the third row's mark is
        // invisible.
        assertEquals(View.VISIBLE, top.findViewById(R.id.tv_msg_state).getVisibility());
        assertEquals(View.INVISIBLE, recycler.getChildAt(2).findViewById(R.id.tv_msg_state).getVisibility());

        // a page whose call failed is asked for again by the next drag
        breakTable("messages");
        dragUpAtTheEnd(list);
        waitForToast(CALL_FAILED);
        mendTable("messages");
        dragUpAtTheEnd(list);
        // The retry appended a second page of 2 to the first 10, so the failed attempt added
        // nothing.
        assertEquals(12, recycler.getAdapter().getItemCount());
        // a page past the end keeps what is shown
        dragUpAtTheEnd(list);
        assertEquals(12, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.iv_nodate).getVisibility());
    }

    @Test
    public void openingAMessageShowsItAndLowersItsTypesUnreadCount() {
        loggedIn(MOBILE);
        MessageFirstActivity first = launch(MessageFirstActivity.class);
        // Type 9's count must have arrived before its row is opened, so the later drop to 0 is a
        // real change.
        waitFor(() -> "1".equals(text(first, R.id.message_count_9)));
        MessageActivity list = openType(first, R.id.message_row_9, 1);
        View row = ((RecyclerView) list.findViewById(R.id.recycle_view)).getChildAt(0);
        click(row.findViewById(R.id.item_ll_message));
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        waitFor(() -> "问卷调查".equals(text(detail, R.id.tv_message_type)));
        assertEquals("2026-11-09 13:00:00", text(detail, R.id.tv_message_time));
        assertEquals("邀请您参与平台服务满意度调查，感谢您的支持。", text(detail, R.id.tv_message_context));

        // The overview's type 9 count drops to 0 and hides while type 1 keeps 4, so only the
        // opened message's type changed.
        waitFor(() -> first.findViewById(R.id.message_count_9).getVisibility() == View.INVISIBLE);
        assertEquals("0", text(first, R.id.message_count_9));
        assertEquals("4", text(first, R.id.message_count_1));
        // The list row of the opened message loses its unread mark too.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycle_view)).getChildAt(0)
                .findViewById(R.id.tv_msg_state).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void anotherOwnersMessageIsRefusedAndAnExpiredSessionLogsInAgain() {
        // Logged in as a second account, so message "1" is refused by the server.
        loggedIn("13800000002");
        launch(MessageDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("msgId", "1"));
        waitForToast("消息不存在");

        // Overwriting the stored token makes the next request fail as expired, which routes the
        // app back to LoginActivity.
        SharedPreferenceUtil.SaveData(Contans.LOGIN_TOKEN, "expired");
        launch(MessageFirstActivity.class);
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
