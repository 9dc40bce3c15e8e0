/*
 * Runs the app without a device. It starts the stub server, resolves the manifest's launcher
 * activity, and shows up to two screens in a row. Each screen is built visible and given two
 * seconds of main looper time for delayed work and replies. It is then drawn to target/screenN.png
 * and its visible non-empty texts are printed. The activity that screen started becomes the next
 * screen, and the loop ends early when nothing was started.
 */
package com.dorlaria.users;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The start command (see README): the server stand-in on loopback, then the manifest's launcher
 * activity and the screen it leads to, each left as a PNG in target/ with its visible texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; with no launcher activity this throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Turning the query into an explicit intent gives it a component, whose class name is
        // loaded below.
        Intent intent = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        for (int screen = 1; intent != null && screen <= 2; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Two seconds covers delayed steps such as a splash's timed start, so the screen drawn
            // is settled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            String file = "target/screen" + screen + ".png";
            View root = activity.getWindow().getDecorView();
            // The decor view has a size only because visible() attached and laid it out; a zero
            // width would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + type.getSimpleName() + " -> " + file);
            printTexts(root);
            // getNextStartedActivity consumes the intent, so each screen's start is read once;
            // null ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out so that only readable labels print, each indented under its
        // screen's heading.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
