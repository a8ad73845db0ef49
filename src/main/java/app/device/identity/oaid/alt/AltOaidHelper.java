package app.device.identity.oaid.alt;

import android.content.Context;

/**
 * A vendor's OAID service. No vendor id SDK ships in this build, so the service is reported as not
 * supported and no id is given.
 */
public final class AltOaidHelper {

    private AltOaidHelper() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
