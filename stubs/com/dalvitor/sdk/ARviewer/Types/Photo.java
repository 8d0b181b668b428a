/*
 * Downloads the photo from its URL on the first getBitmapPhoto call, then caches it.
 */
package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's photo.
 */
public class Photo extends GeoNode {
    public Photo(String photoUrl) {
        super(photoUrl);
    }

    public boolean isBitmapPhoto() {
        return isImageLoaded();
    }

    public Bitmap getBitmapPhoto() {
        return loadImage();
    }
}
