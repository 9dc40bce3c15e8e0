/*
 * Static helpers convert images between file paths, Base64 strings, Bitmaps and remote URLs.
 * getimage is the size-reduction path: it reads the bounds, decodes a subsampled Bitmap, then
 * passes it to compressImage, which re-encodes JPEG at falling quality and decodes the result
 * again. The Base64 helpers encode either raw file bytes or a quality-100 JPEG of a Bitmap, and
 * return null on empty or failing input.
 */
package com.dorlaria.users.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 图片格式转换工具类
 */
public class ImageUtils {

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {

        // Input that isn't valid Base64 makes Base64.decode throw IllegalArgumentException; valid
        // Base64 that isn't an image makes decodeByteArray return null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }


    /**
     * 压缩图片
     *
     * @param bitmap
     * @return
     */
    public static Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division makes the threshold coarse: a 103,423-byte result gives 100 and stops
        // the loop, while 103,424 bytes gives 101 and compresses again. Quality goes 100, 90, and
        // so on down to 0, so at most ten re-encodings happen, and an image still over the limit
        // at 0 is returned as it is.
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩，质量最低到0
            baos.reset();//重置baos即清空baos
            options -= 10;//每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned Bitmap is a fresh decode of the JPEG bytes, not the input, so any
        // transparency in the source is lost.
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap1;
    }


    /**
     * 图片转成base64
     *
     * @param imgPath
     * @return
     */
    public static String imageToBase64(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }
        InputStream inputStream = null;
        String data = null;
        try {
            inputStream = new FileInputStream(imgPath);
            byte[] bytes = new byte[inputStream.available()];
            /**
             * 当于我们把文件(inputStream)加载到了byte数组中去
             * */
            inputStream.read(bytes);
            data = Base64.encodeToString(bytes, Base64.NO_WRAP);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }


    /**
     * 获取路径下的bitmap 并压缩
     *
     * @param srcPath
     * @return
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true了
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        // If the bounds pass can't read the file, outWidth and outHeight are -1, neither branch
        // runs and be stays 1.
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        // Worked example: a 1920x1080 image gives be = 1920 / 480 = 4, and a 1080x1920 one gives
        // 1920 / 800 = 2.4, truncated to 2. A square image matches neither branch and is decoded
        // at full size.
        if (w > h && w > ww) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0)
            be = 1;
        // The decoder rounds inSampleSize down to a power of two, so be = 3 still decodes at half
        // size.
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        if (bitmap == null) {// 不是可读的图片
            return null;
        }
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }


    /**
     * bitmap 转 base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips everything and null is returned; closing the stream twice does
            // no harm, since ByteArrayOutputStream.close has no effect.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    //网络图片转为bitmap--------------------------------

    public static Bitmap returnBitmap(String url) {
        Bitmap bitmap = null;
        URL fileUrl = null;


        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (fileUrl == null) {
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl
                    .openConnection();
            conn.setDoInput(true);
            // This blocking network fetch throws NetworkOnMainThreadException on Android's main
            // thread, which the IOException catch doesn't handle, so callers need a background
            // thread; an IOException or an undecodable response yields null.
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e) {

            e.printStackTrace();
        }

        return bitmap;
    }
}
