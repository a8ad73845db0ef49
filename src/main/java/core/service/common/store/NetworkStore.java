package core.service.common.store;

import android.content.Context;
import android.net.NetworkInfo;

import core.env.common.env.NetworkUtils;

/** The network type that events record. */
public final class NetworkStore {
    private NetworkStore() {
    }

    /** The ConnectivityManager type of the connected network, or -1 when offline. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = NetworkUtils.getActive(context);
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
