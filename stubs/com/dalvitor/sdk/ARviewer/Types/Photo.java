package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's photo.
 */
public class Photo extends GeoNode {
    private final String photoUrl;
    private volatile Bitmap photo;

    public Photo(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public boolean isBitmapPhoto() {
        return photo != null;
    }

    /**
     * Loads the photo on the first call and keeps it.
     */
    public Bitmap getBitmapPhoto() {
        if (photo == null) {
            photo = loadBitmap(photoUrl);
        }
        return photo;
    }
}
