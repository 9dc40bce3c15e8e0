/*
 * Checks how the three popup windows' buttons behave, with a launched wallet screen only as their
 * host. Each callback records its view's id in calls. press asserts that the popup shows before
 * the click and is dismissed after it. A test's final list thus shows which buttons called back,
 * and in what order.
 */
package com.dorlaria.users.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.activity.WalletActivity;
import com.dorlaria.users.utils.OnDialogClickListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PopupTest extends AppTestBase {
    /** The ids of the views each callback came from. */
    private final List<Integer> calls = new ArrayList<>();

    private Activity screen() {
        return launch(WalletActivity.class);
    }

    /** Clicks that view of the popup, which then must be closed. */
    private static void press(PopupWindow popup, int id) {
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(id));
        assertFalse(popup.isShowing());
    }

    @Test
    public void dialogHint2CallsBackWithEitherButton() {
        Activity screen = screen();
        // The first text argument becomes the confirm button's label and the second the message,
        // as the two assertions below show.
        DialogHint2 hint = new DialogHint2(screen, "删除", "确定删除吗？", v -> calls.add(v.getId()));
        assertEquals("确定删除吗？", ((TextView) hint.getContentView().findViewById(R.id.pw_dialog_msg)).getText().toString());
        assertEquals("删除", ((TextView) hint.getContentView().findViewById(R.id.pw_dialog_confirm)).getText().toString());
        press(hint, R.id.pw_dialog_confirm);
        // A fresh popup is needed because the confirm press dismissed the first one.
        press(new DialogHint2(screen, "删除", "确定删除吗？", v -> calls.add(v.getId())), R.id.pw_dialog_cancel);
        assertEquals(List.of(R.id.pw_dialog_confirm, R.id.pw_dialog_cancel), calls);
    }

    @Test
    public void dialogHint3ClosesOnlyByItsButton() {
        DialogHint3 hint = new DialogHint3(screen(), "知道了", "请先完成认证", v -> calls.add(v.getId()));
        View content = hint.getContentView();
        assertEquals("请先完成认证", ((TextView) content.findViewById(R.id.pw_dialog_msg)).getText().toString());
        // its cancel, hidden, does nothing: the popup stays
        content.findViewById(R.id.pw_dialog_cancel).performClick();
        press(hint, R.id.pw_dialog_confirm);
        // Only the confirm id is recorded, so the cancel click above neither called back nor
        // closed the popup, which press would have failed on.
        assertEquals(List.of(R.id.pw_dialog_confirm), calls);
    }

    @Test
    public void uploadPicCallsBackForCameraOrAlbumAndCloses() {
        Activity screen = screen();
        OnDialogClickListener listener = v -> calls.add(v.getId());
        press(new UploadPic(screen, listener), R.id.tv_pw_uploadPic_camera);
        press(new UploadPic(screen, listener), R.id.tv_pw_uploadPic_picture);
        // Cancel and the close view dismiss the popup without calling back, so only the camera and
        // album ids end up in calls.
        press(new UploadPic(screen, listener), R.id.tv_pw_uploadPic_cancel);
        press(new UploadPic(screen, listener), R.id.view_pw_uploadPic_close);
        assertEquals(List.of(R.id.tv_pw_uploadPic_camera, R.id.tv_pw_uploadPic_picture), calls);
    }
}
