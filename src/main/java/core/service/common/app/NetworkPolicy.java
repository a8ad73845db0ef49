package core.service.common.app;

import android.content.Context;

import core.env.common.env.NetworkUtils;

/** Whether the stats code may use the network now. */
public final class NetworkPolicy {
    private NetworkPolicy() {
    }

    public static boolean isNetworkAllowed(Context context) {
        return context != null && NetworkUtils.isConnected(context);
    }
}
