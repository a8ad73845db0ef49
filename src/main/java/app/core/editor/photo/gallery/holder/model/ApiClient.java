package app.core.editor.photo.gallery.holder.model;

import app.cache.image.AppPreferences;

/** The watermark model: a watermark layer is valid only while saved photos get the watermark. */
public final class ApiClient {
    public static final ApiClient instance = new ApiClient();

    public boolean isAvailable() {
        return AppPreferences.getInstance().isOverlayEnabled();
    }
}
