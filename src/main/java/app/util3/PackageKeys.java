/*
 * Holds two codec-decoded constants computed once at class load, and builds a per-package key from
 * the package name, a decoded separator and SUFFIX.
 */
package app.util3;

import android.content.Context;

import app.ads.util.StringKeys;

public class PackageKeys {
    public static final String SUFFIX;
    public static final String PREFIX;

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        SUFFIX = NibbleCodec.decode(new byte[]{});
        PREFIX = NibbleCodec.decode(new byte[]{});
    }

    public static String getKey(Context context) {
        return context.getPackageName() + StringKeys.decode("") + SUFFIX;
    }
}
