package app.shared.core.module.image.core;

import android.graphics.Bitmap;

import app.photo.sync.PhotoSyncManager;

/** Whether a bitmap can be uploaded. */
public final class ImageCheck {
    private ImageCheck() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return PhotoSyncManager.isBitmapUsable(bitmap);
    }
}
