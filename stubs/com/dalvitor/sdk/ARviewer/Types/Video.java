package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's video.
 */
public class Video extends GeoNode {
    private final String thumbUrl;
    private volatile Bitmap thumb;

    public Video(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isBitmapImageThumbLoaded() {
        return thumb != null;
    }

    /**
     * Loads the thumbnail on the first call and keeps it.
     */
    public Bitmap getBitmapImageThumb() {
        if (thumb == null) {
            thumb = loadBitmap(thumbUrl);
        }
        return thumb;
    }
}
