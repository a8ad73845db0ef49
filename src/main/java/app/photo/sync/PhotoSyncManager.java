package app.photo.sync;

import android.graphics.Bitmap;

/** Checks on the bitmaps that the photo screens hand on. */
public final class PhotoSyncManager {
    private PhotoSyncManager() {
    }

    /** A bitmap that is there, not recycled and not empty. */
    public static boolean isBitmapUsable(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
