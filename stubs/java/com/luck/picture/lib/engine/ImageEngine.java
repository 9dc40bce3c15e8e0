package com.luck.picture.lib.engine;

/** Part of the PictureSelector stand-in: how the selector would show images; the system picker shows its own. */
public interface ImageEngine {
}
