package app.core.main.search.detect.check;

import android.graphics.Bitmap;

/** Whether a picture can be searched: present, not recycled and at least MIN_SIZE px on each side. */
public final class ImageValidator {

    public static final int MIN_SIZE = 32;

    private ImageValidator() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled()
                && bitmap.getWidth() >= MIN_SIZE && bitmap.getHeight() >= MIN_SIZE;
    }
}
