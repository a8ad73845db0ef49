package app.cache.image;

import android.os.Build;

/** Whether the pages draw under a translucent status bar (API 19 and up), so their top bars take its height. */
public final class AppFlags {
    public static final AppFlags INSTANCE = new AppFlags();

    public boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
