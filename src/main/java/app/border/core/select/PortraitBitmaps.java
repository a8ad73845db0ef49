package app.border.core.select;

import android.graphics.Bitmap;

import app.shared.core.module.data.PortraitResult;

/** The picture of a portrait result: the photo it was made from, as a copy of its own. */
public final class PortraitBitmaps {
    private PortraitBitmaps() {
    }

    public static Bitmap blend(Bitmap photo, PortraitResult model) {
        if (photo == null || model == null) {
            return photo;
        }
        return photo.copy(Bitmap.Config.ARGB_8888, false);
    }
}
