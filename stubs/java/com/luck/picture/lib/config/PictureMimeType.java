package com.luck.picture.lib.config;

/** Part of the PictureSelector stand-in: what a pick may choose. */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
