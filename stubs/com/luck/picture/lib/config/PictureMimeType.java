package com.luck.picture.lib.config;

/** Stand-in for com.luck.picture.lib's PictureMimeType: the media type to pick. */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
