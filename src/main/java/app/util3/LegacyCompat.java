/*
 * Deprecated pass-through that forwards ad loading and ad lookup calls unchanged to AdLoader2.
 */
package app.util3;

import android.content.Context;

@Deprecated
public class LegacyCompat {

    public static boolean loadAd(Context context, String packageName, boolean isPlural, int category, int index) {
        return AdLoader2.loadAd(context, packageName, isPlural, category, index);
    }

    public static boolean hasAd(String key) {
        return AdLoader2.hasAd(key);
    }
}
