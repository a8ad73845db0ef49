package app.sdk.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's connection mode as HttpMetrics records it per call. */
public final class ActiveNetworkType {
    private ActiveNetworkType() {
    }

    /** The type of the active network (ConnectivityManager.TYPE_*), or -1 when there is none. */
    public static byte load(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : (byte) info.getType();
    }
}
