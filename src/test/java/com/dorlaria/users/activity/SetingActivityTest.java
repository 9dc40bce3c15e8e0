/*
 * Tests the settings screen with a session stored before each test: the version label and update
 * check, the update download and where its package is saved, the title bar's back word, and
 * logout. Confirmations are DialogHint windows read through Robolectric's latest popup window, and
 * the download's progress is the latest ProgressDialog. A downloaded package whose signature
 * differs is deleted and nothing is installed, and a package path taken by a folder makes the
 * download fail with a toast.
 */
package com.dorlaria.users.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;
import com.dorlaria.users.utils.Contans;
import com.dorlaria.users.utils.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

public class SetingActivityTest extends AppTestBase {
    @Before
    public void logIn() {
        loggedIn(MOBILE);
    }

    /** Confirms the latest DialogHint, checking its question. */
    private static void confirm(String question) {
        View hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(question, ((TextView) hint.findViewById(R.id.pw_dialog_msg)).getText().toString());
        click(hint.findViewById(R.id.pw_dialog_confirm));
    }

    @Test
    public void theAppsVersionIsTheLatest() {
        // Robolectric's mutable package info sets the installed version name, so the label shows
        // 1.0.1 and the check finds nothing newer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.1";
        SetingActivity seting = launch(SetingActivity.class);
        TextView version = seting.findViewById(R.id.btn_version);
        assertEquals("Version 1.0.1", version.getText().toString());
        click(version);
        waitForToast("已经是最新版本了");
    }

    /** Where UpVersion saves the package. */
    private static File packageFile(SetingActivity seting) {
        // The "file" folder on external storage when it is mounted, otherwise the screen's cache
        // folder.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? new File(Environment.getExternalStorageDirectory(), "file") : seting.getCacheDir();
        return new File(dir, "users.apk");
    }

    /** Taps the version, accepts the update offered and waits for its progress to close. */
    private static ProgressDialog update(SetingActivity seting) {
        click(seting.findViewById(R.id.btn_version));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Accepting the offered update starts the download behind a ProgressDialog.
        confirm("检查到有新版本，马上更新");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog closing marks the end of the download, whether it succeeded or failed.
        waitFor(() -> !progress.isShowing());
        return progress;
    }

    @Test
    public void aNewerVersionIsDownloadedAndDeletedAsItsSignatureDiffers() {
        SetingActivity seting = launch(SetingActivity.class);
        // A progress of 100 shows the whole package arrived before it was rejected and deleted.
        assertEquals(100, update(seting).getProgress());
        assertFalse(packageFile(seting).exists());
        // No install screen was started for the rejected package.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDownloadThatCannotBeSavedClosesItsProgressAndSaysSo() {
        SetingActivity seting = launch(SetingActivity.class);
        // a folder stands where the package would be written
        assertTrue(packageFile(seting).mkdirs());
        update(seting);
        waitForToast("下载失败，请稍后重试");
    }

    @Test
    public void theTitleBarsBackWordAtItsLeftClosesTheScreen() {
        SetingActivity seting = launch(SetingActivity.class);
        View title = seting.findViewById(R.id.base_activity_title);
        ArrayList<View> words = new ArrayList<>();
        title.findViewsWithText(words, "返回", View.FIND_VIEWS_WITH_TEXT);
        View word = words.get(0);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The back word must be shown and lie wholly within the left quarter of the title bar.
        assertTrue(word.isShown() && at[0] + word.getWidth() < title.getWidth() / 4);
        touch(word, 0, 0);
        waitFor(seting::isFinishing);
    }

    @Test
    public void logoutClearsTheSessionClosesEveryScreenAndOpensLogin() {
        MainActivity main = launch(MainActivity.class);
        SetingActivity seting = launch(SetingActivity.class);
        // btn_back opens the logout confirmation.
        click(seting.findViewById(R.id.btn_back));
        confirm("是否确认退出app？");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
        assertEquals("", SharedPreferenceUtil.getStringData(Contans.LOGIN_TOKEN));
        // Both screens finish, not only the one that logged out.
        assertTrue(main.isFinishing() && seting.isFinishing());
    }
}
