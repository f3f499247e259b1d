package com.luck.picture.lib.entity;

/** Stand-in for com.luck.picture.lib's LocalMedia: a picked image and its (here uncompressed) path. */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
