package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's video; its image is the thumbnail.
 */
public class Video extends GeoNode {
    public Video(String thumbUrl) {
        super(thumbUrl);
    }

    public boolean isBitmapImageThumbLoaded() {
        return isImageLoaded();
    }

    public Bitmap getBitmapImageThumb() {
        return loadImage();
    }
}
