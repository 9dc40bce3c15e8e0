/*
 * Loads images from a URL string, a Uri or a drawable resource id into an ImageView with a single
 * call. Each method builds fresh RequestOptions from two shared static drawables, one shown while
 * loading and one on failure, then applies either a centre crop or a rounded or circular shape.
 * Every request is started through the application object rather than the passed Context. Changing
 * the loading drawable through the setter affects every later call.
 */
package com.dorlaria.users.utils.Glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorlaria.users.MyApplication;
import com.dorlaria.users.R;

/**
 * 功能描述: 自定义Glide加载
 * glide使用中可根据修改占位图ErrorImg和加载图片LoadingImg
 */

public class GlideUtil {

    //错误图片
    private static int ErrorImg = R.drawable.banner_gray;
    //加载图片
    private static int LoadingImg = R.drawable.banner_gray;

    /**
     * String 网络url
     */
    public static void ShowImage(Context ackPage, String url, ImageView into) {
        RequestOptions options = new RequestOptions();
        // Options are read at call time, so a placeholder set earlier through setLoadingImg
        // applies here; centerCrop scales the image to cover the whole view and trims what spills
        // over.
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .centerCrop();
        // Glide.with on the application object ties the request to the app lifecycle, so the load
        // is not paused or cleared when the calling screen stops.
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
    }

    /**
     * uri对象
     */
    public static void ShowImage(Context ackPage, Uri url, ImageView into) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .centerCrop();
        // Uri sources such as content or file URIs go through the same options and target as
        // string URLs.
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
    }

    /**
     * String 网络url, int参数未使用
     */
    public static void ShowImage(Context ackPage, String url, ImageView into, int id2) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .centerCrop();
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
    }

    /**
     * 资源图片
     *
     * @param ackPage
     * @param id      资源id
     * @param into
     */
    public static void ShowImage(Context ackPage, int id, ImageView into) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .centerCrop();
        // An int passed to load is taken by Glide as a drawable resource id, not a URL.
        Glide.with(MyApplication.getApp())
                .load(id)
                .apply(options)
                .into(into);
    }

    /**
     * 圆角图片
     */
    public static void ShowRoundCornerImg(Context ackPage, String url, ImageView into, int radius) {
        // RoundedCorners takes its radius in pixels and rounds the centre-cropped image. The
        // placeholder and error drawables come from the shared static fields.
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
    }

    /**
     * 圆形图片
     */
    public static void ShowCircleImg(Context ackPage, String url, ImageView into) {
        RequestOptions options = new RequestOptions();
        // Transforms run in the given order: the bitmap is first centre-cropped to the view's
        // size, then CircleCrop keeps only the inscribed circle and leaves the corners
        // transparent.
        options.placeholder(LoadingImg).error(ErrorImg)
                .transform(new CenterCrop(), new CircleCrop());

        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
    }

    /**
     * 圆形图片  -  资源id
     */
    public static void ShowCircleImg(Context ackPage, int id, ImageView into) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .transform(new CenterCrop(), new CircleCrop());
        Glide.with(MyApplication.getApp())
                .load(id)
                .apply(options)
                .into(into);
    }

    /**
     * 圆形图片  -  uri
     */
    public static void ShowCircleImg(Context ackPage, Uri url, ImageView into) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg)
                .error(ErrorImg)
                .transform(new CenterCrop(), new CircleCrop());
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
        .into(into);
    }

    /**
     * 圆形图片  -  String，int参数未使用
     */
    public static void ShowCircleImg(Context ackPage, String url, ImageView into, int id) {
        RequestOptions options = new RequestOptions();
        options.placeholder(LoadingImg).error(ErrorImg)
                .transform(new CenterCrop(), new CircleCrop());
        Glide.with(MyApplication.getApp())
                .load(url)
                .apply(options)
                .into(into);
        
    }
    /**
     * Replaces the shared loading drawable for all later calls from every screen; the error
     * drawable has no setter and stays banner_gray.
     */
    public static void setLoadingImg(int loadingImg){
        LoadingImg=loadingImg;
    }
}
