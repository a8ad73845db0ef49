package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
