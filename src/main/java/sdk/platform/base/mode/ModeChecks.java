package sdk.platform.base.mode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ModeChecks {
    private ModeChecks() {
    }

    /** Whether the device report can be sent: the device is online. */
    public static boolean isSupported(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
