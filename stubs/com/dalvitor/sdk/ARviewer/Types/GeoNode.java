package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the geo-AR SDK (not served here): a placed item; the subclasses that have an image
 * load it from a URL they hold.
 */
public class GeoNode {

    /**
     * Decodes the image at the URL, or returns null when it can't be read or decoded.
     */
    protected static Bitmap loadBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
