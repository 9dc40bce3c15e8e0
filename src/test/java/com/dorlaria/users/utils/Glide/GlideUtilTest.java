/*
 * Checks that ShowRoundCornerImg scales a 200 by 100 image file into a 100 by 100 view and makes
 * its corners transparent. It runs under Robolectric with native graphics so the pixels are real,
 * and it launches no app screen.
 */
package com.dorlaria.users.utils.Glide;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.dorlaria.users.AppTestBase;
import com.dorlaria.users.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Real images (native graphics), so no server, as in ImageUtilsTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideUtilTest {

    @Test
    public void aRoundCornerImageFillsItsViewWithItsCornersCutAway() throws Exception {
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The view is never attached or laid out, so Glide takes its target size from these layout
        // params.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));

        GlideUtil.ShowRoundCornerImg(RuntimeEnvironment.getApplication(), file.getPath(), view, 30);
        // Glide keeps the image view's request under this tag; it completes once the image is set.
        AppTestBase.waitFor(() -> view.getTag(R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) view.getTag(R.id.glide_custom_view_target_tag)).isComplete());
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The 2:1 source comes out 100 by 100, so it was cropped to fill the square rather than
        // fitted into 100 by 50.
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        // Pixel (0,0) lies inside the corner cut by the 30 radius, so it is fully transparent,
        // while the centre (50,50) stays opaque.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(255, Color.alpha(shown.getPixel(50, 50)));
    }
}
