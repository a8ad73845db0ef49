package app.filter.select.select.select.ads;

import android.content.Context;

/** Whether the device is one that must take the full crop instead of the square one; no device is listed. */
public final class FilterSupport {
    public static boolean isAvailable(Context context) {
        return false;
    }
}
