package com.dalvitor.sdk.ARviewer.Types;

import android.graphics.Bitmap;

/**
 * Stand-in for the geo-AR SDK's user; avatar id 0 means no avatar.
 */
public class User extends GeoNode {
    private final int avatarId;
    private final String avatarUrl;
    private volatile Bitmap avatar;

    public User(int avatarId, String avatarUrl) {
        this.avatarId = avatarId;
        this.avatarUrl = avatarUrl;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public boolean isBitmapAvatar() {
        return avatar != null;
    }

    /**
     * Loads the avatar on the first call and keeps it.
     */
    public Bitmap getAvatarBitmap() {
        if (avatar == null) {
            avatar = loadBitmap(avatarUrl);
        }
        return avatar;
    }
}
