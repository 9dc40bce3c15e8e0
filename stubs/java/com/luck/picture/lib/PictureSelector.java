package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector, which no registry serves: forResult opens PictureSelectorActivity,
 * which hands on to the system's image picker and returns a copy of the picked image and a
 * compressed one; obtainMultipleResult reads them from the result.
 */
public class PictureSelector {
    static final String EXTRA_PATHS = "picture_selector_paths";
    static final String EXTRA_COMPRESS_PATHS = "picture_selector_compress_paths";
    static final String EXTRA_COMPRESS = "picture_selector_compress";

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> media = new ArrayList<>();
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_PATHS);
        ArrayList<String> compressed = data.getStringArrayListExtra(EXTRA_COMPRESS_PATHS);
        for (int i = 0; paths != null && i < paths.size(); i++) {
            media.add(new LocalMedia(paths.get(i), compressed.get(i)));
        }
        return media;
    }
}
