package app.device.identity.oaid.vendor;

import android.content.Context;

/**
 * The phone maker's OAID service. No vendor id SDK ships in this build, so the service is reported
 * as not supported and no id is given.
 */
public final class VendorOaidHelper {

    private VendorOaidHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
