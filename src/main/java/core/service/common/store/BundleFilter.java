package core.service.common.store;

import android.os.Bundle;

/** Copies the values of a bundle that reports can carry (strings, numbers, booleans). */
public final class BundleFilter {
    private BundleFilter() {
    }

    public static void filter(Bundle out, Bundle in) {
        if (out == null || in == null) return;
        for (String key : in.keySet()) {
            Object v = in.get(key);
            if (v instanceof String) out.putString(key, (String) v);
            else if (v instanceof Integer) out.putInt(key, (Integer) v);
            else if (v instanceof Long) out.putLong(key, (Long) v);
            else if (v instanceof Boolean) out.putBoolean(key, (Boolean) v);
            else if (v instanceof Double) out.putDouble(key, (Double) v);
            else if (v instanceof Float) out.putFloat(key, (Float) v);
        }
    }
}
