package app.bitmap.util;

import android.app.Activity;
import android.content.Context;

import app.ads.util.StringKeys;
import app.cache.image.DeviceSdk;

public class ActivityUtils {
    static {
        StringKeys.decode("");
    }

    public static boolean isActivityDestroyed(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return true;
        }
        if (!DeviceSdk.destroyedCheckSupported) {
            return false;
        }
        boolean destroyed = activity.isDestroyed();
        return destroyed;
    }
}
