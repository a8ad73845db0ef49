package app.core;

import android.content.Context;

/**
 * Preloading is always allowed and no path is ever blocked.
 */
public class PreloadGuard {
    public interface PreloadCallback {
    }

    public static boolean shouldPreload(Context ctx, String path, String key, PreloadCallback callback) {
        return true;
    }

    public static boolean isBlocked(String path) {
        return false;
    }

    /** Forgets a path's preload; the guard keeps none, so there is nothing to drop. */
    public static void clear(String path) {
    }
}
