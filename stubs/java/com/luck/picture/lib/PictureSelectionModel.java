package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;

/** Part of the PictureSelector stand-in: the settings of one pick. */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private boolean compress;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** The system picker returns one image at a time. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The system picker shows the images itself. */
    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorActivity.class)
                .putExtra(PictureSelector.EXTRA_COMPRESS, compress), requestCode);
    }
}
