/*
 * Image loading engine for the picture selector; createGlideEngine creates it on first use and
 * returns that instance afterwards.
 */
package com.dorlaria.users.utils.Glide;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的图片加载
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
