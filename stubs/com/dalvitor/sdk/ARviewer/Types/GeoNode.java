package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the geo-AR SDK (not served here): a placed item. A User, Photo or Video holds the
 * URL of its one image, which is loaded on first use and kept.
 */
public class GeoNode {
    private final String imageUrl;
    private volatile Bitmap image;

    GeoNode() {
        this(null);
    }

    GeoNode(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    boolean isImageLoaded() {
        return image != null;
    }

    /**
     * Decodes the image at the URL on the first call and keeps it; null while it can't be read.
     */
    Bitmap loadImage() {
        if (image == null) {
            try (InputStream in = new URL(imageUrl).openStream()) {
                image = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return image;
    }
}
