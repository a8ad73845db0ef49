package core.env.common.env;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state checks. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The active network, or null when there is none or it cannot be read. */
    public static NetworkInfo getActive(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the connected active network is of the given ConnectivityManager type. */
    public static boolean isNetworkType(Context context, int type) {
        NetworkInfo info = getActive(context);
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActive(context);
        return info != null && info.isConnected();
    }
}
