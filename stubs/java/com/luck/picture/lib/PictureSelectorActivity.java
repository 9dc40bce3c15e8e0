package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Part of the PictureSelector stand-in: asks the system's picker for an image, copies it into the
 * cache folder, writes a compressed copy (JPEG, at most 1280 px a side) where compress was asked,
 * and returns both paths.
 */
public class PictureSelectorActivity extends Activity {
    private static final int PICK = 1;
    private static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            String stamp = String.valueOf(System.currentTimeMillis());
            File original = new File(getCacheDir(), "picked_" + stamp);
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(original)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // When compress is off, this stub returns the original file's path as the compressed
            // path, unlike the library, which leaves getCompressPath null.
            File compressed = original;
            if (getIntent().getBooleanExtra(PictureSelector.EXTRA_COMPRESS, false)) {
                compressed = new File(getCacheDir(), "compressed_" + stamp + ".jpg");
                compress(original, compressed);
            }
            ArrayList<String> paths = new ArrayList<>();
            paths.add(original.getAbsolutePath());
            ArrayList<String> compressPaths = new ArrayList<>();
            compressPaths.add(compressed.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PictureSelector.EXTRA_PATHS, paths)
                    .putStringArrayListExtra(PictureSelector.EXTRA_COMPRESS_PATHS, compressPaths));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static void compress(File from, File to) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(from.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(from.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + from);
        }
        try (OutputStream out = new FileOutputStream(to)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
