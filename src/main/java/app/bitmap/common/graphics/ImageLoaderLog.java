package app.bitmap.common.graphics;

import android.util.Log;

/** The image loader's log, and the last error it logged. */
public class ImageLoaderLog {
    public static final ImageLoaderLog INSTANCE = new ImageLoaderLog();
    public static volatile Throwable lastError;

    public static ImageLoaderLog getInstance() {
        return INSTANCE;
    }

    /** The last error recorded, or an empty one. */
    public static Throwable getLastError() {
        Throwable error = lastError;
        return error != null ? error : new Throwable("");
    }

    public static void setLastError(Throwable error) {
        lastError = error;
    }

    public void log(String tag, Throwable error, String message) {
        if (error != null) {
            lastError = error;
        }
        Log.w(tag, message, error);
    }
}
