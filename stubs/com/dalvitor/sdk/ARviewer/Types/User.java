package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's user; avatar id 0 means no avatar.
 */
public class User extends GeoNode {
    private final int avatarId;

    public User(int avatarId, String avatarUrl) {
        super(avatarUrl);
        this.avatarId = avatarId;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public boolean isBitmapAvatar() {
        return isImageLoaded();
    }

    public Bitmap getAvatarBitmap() {
        return loadImage();
    }
}
