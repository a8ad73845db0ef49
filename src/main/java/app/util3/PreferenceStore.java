/*
 * Reads one string from a shared preferences file named after the package plus a decoded suffix,
 * and returns an empty string when the key is absent.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.util.StringKeys;

public class PreferenceStore {
    public static String readStoredValue(Context context) {
        // Prefers the application context when there is one, so the lookup does not depend on
        // which context the caller passed.
        Context appCtx = context.getApplicationContext();
        if (appCtx != null) { context = appCtx; }

        // 4 = MODE_MULTI_PROCESS
        int mode = 4;
        String name = context.getPackageName() + StringKeys.decode("");
        SharedPreferences prefs = context.getSharedPreferences(name, mode);

        String key = StringKeys.decode("");
        String defVal = "";
        return prefs.getString(key, defVal);
    }
}
