package app.album.media.ui;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A photo loaded for the crop screen: type 0 = already saved at path (no crop needed), 1 = shown
 * for a free crop, 2 = shown for a crop to the chosen ratio.
 */
public final class PreviewImage {
    public final int type;
    public final Bitmap bitmap;
    public final String path;

    public PreviewImage(int type, Bitmap bitmap, String path) {
        this.type = type;
        this.bitmap = bitmap;
        this.path = path;
    }

    /** Kotlin's default-argument form: bit 2 leaves the bitmap out, bit 4 the path. */
    public PreviewImage(int type, Bitmap bitmap, String path, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? null : bitmap, (mask & 4) != 0 ? "" : path);
    }

    public final int getType() {
        return type;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public final String getPath() {
        return path;
    }
}
