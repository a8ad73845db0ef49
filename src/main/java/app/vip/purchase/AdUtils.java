/*
 * Provides one shared instance with validate and reset entry points, and runs a StringKeys.decode
 * call once when the class loads.
 */
package app.vip.purchase;

import app.ads.util.StringKeys;

public final class AdUtils {
    public static final AdUtils INSTANCE = new AdUtils();

    static {
        StringKeys.decode("");
    }

    public final void validate(String adId) {
    }

    public final void reset() {
    }
}
