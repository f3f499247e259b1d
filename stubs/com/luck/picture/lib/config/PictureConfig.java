package com.luck.picture.lib.config;

/** Stand-in for com.luck.picture.lib's PictureConfig: the selection mode constant. */
public final class PictureConfig {
    public static final int SINGLE = 1;
}
