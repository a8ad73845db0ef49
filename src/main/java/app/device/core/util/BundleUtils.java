package app.device.core.util;

import android.os.Bundle;

import java.util.ArrayList;

import app.ads.util.StringKeys;
import stats.bundle.Callback2;

public class BundleUtils {

    static {
        StringKeys.decode("PgY=");
        StringKeys.decode("Pg4=");
        StringKeys.decode("Pgg=");
        StringKeys.decode("Phk=");
        StringKeys.decode("PhlY");
    }

    public static void noop(int arg1, String arg2) {
    }

    public static void copyAll(Bundle toBundle, Bundle fromBundle) {
        for (String key : fromBundle.keySet()) {
            Callback2.copyValue(key, fromBundle.get(key), toBundle, fromBundle);
        }
    }

    public static boolean isArrayList(Object obj) {
        return obj instanceof ArrayList;
    }

    public static boolean isString(Object obj) {
        return obj instanceof String;
    }

    public static boolean isBoolean(Object obj) {
        return obj instanceof Boolean;
    }

    public static boolean isIntegral(Object obj) {
        return obj instanceof Integer
                || obj instanceof Long;
    }

    public static boolean isDecimal(Object obj) {
        return obj instanceof Double
                || obj instanceof Float;
    }

    public static boolean isFloating(Object obj) {
        return isDecimal(obj);
    }

    public static boolean isStringLike(Object obj) {
        return isArrayList(obj);
    }
}
