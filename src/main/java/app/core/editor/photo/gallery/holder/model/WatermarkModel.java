package app.core.editor.photo.gallery.holder.model;

import app.cache.image.AppPreferences;

/** The watermark model: a watermark layer is valid only while saved photos get the watermark. */
public final class WatermarkModel {
    public static final WatermarkModel instance = new WatermarkModel();

    public boolean isAvailable() {
        return AppPreferences.getInstance().isOverlayEnabled();
    }
}
