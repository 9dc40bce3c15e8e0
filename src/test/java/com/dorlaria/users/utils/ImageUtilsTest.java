package com.dorlaria.users.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Real images (native graphics), so no server: its own sandbox could not bind the stand-in's port. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilsTest {

    @Test
    public void imagesRoundTripThroughBase64() throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.rgb(30, 120, 200));

        // a PNG file is sent as it is: the same pixels come back
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap fromFile = ImageUtils.base64ToBitmap(ImageUtils.imageToBase64(file.getPath()));
        assertTrue(image.sameAs(fromFile));

        // a bitmap goes as JPEG: the same size, nearly the same colour
        Bitmap fromBitmap = ImageUtils.base64ToBitmap(ImageUtils.bitmapToBase64(image));
        assertEquals(40, fromBitmap.getWidth());
        assertEquals(30, fromBitmap.getHeight());
        int pixel = fromBitmap.getPixel(20, 15);
        assertTrue(Math.abs(Color.red(pixel) - 30) + Math.abs(Color.green(pixel) - 120) + Math.abs(Color.blue(pixel) - 200) < 12);
    }

    @Test
    public void compressionStopsAtTheLowestQualityAndAPathWithNoImageGivesNone() throws Exception {
        // noise, which JPEG keeps over 100 KB even at quality 0
        int side = 3000;
        int[] pixels = new int[side * side];
        Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt() | 0xFF000000;
        }
        Bitmap noise = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        assertEquals(side, ImageUtils.compressImage(noise).getWidth());

        assertNull(ImageUtils.getimage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath()));
    }
}
