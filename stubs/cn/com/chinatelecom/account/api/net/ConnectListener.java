/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: hears the mobile network become available. */
package cn.com.chinatelecom.account.api.net;

import android.net.ConnectivityManager;
import android.net.Network;

public class ConnectListener extends ConnectivityManager.NetworkCallback {
    private final NetworkBinder binder;
    private final ConnectCallback callback;
    private final long startedAt;

    public ConnectListener(NetworkBinder binder, ConnectCallback callback, long startedAt) {
        this.binder = binder;
        this.callback = callback;
        this.startedAt = startedAt;
    }

    @Override
    public void onAvailable(Network network) {
        if (NetworkBinder.isConnected(binder)) {
            return;
        }
        NetworkBinder.markConnected(binder);
        callback.onConnected(network, System.currentTimeMillis() - startedAt);
    }
}
