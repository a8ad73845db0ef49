package app.shared.core.module.image.core;

import android.graphics.Bitmap;

/** Whether a bitmap can be uploaded. */
public final class ImageCheck {
    private ImageCheck() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
