package app.editor.core.feature.edit.panel.cache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Bitmaps the editor panel keeps while the import screen is open; released when it closes. */
public final class CacheHolder {

    private static final Map<String, Bitmap> bitmaps = new HashMap<>();

    private CacheHolder() {
    }

    public static synchronized void put(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public static synchronized Bitmap get(String key) {
        return bitmaps.get(key);
    }

    public static synchronized void release() {
        bitmaps.clear();
    }
}
