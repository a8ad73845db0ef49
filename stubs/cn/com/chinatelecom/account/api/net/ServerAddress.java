/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the time limit of asking for the mobile network. */
package cn.com.chinatelecom.account.api.net;

public class ServerAddress implements Runnable {
    private final NetworkBinder binder;
    private final ConnectCallback callback;

    public ServerAddress(NetworkBinder binder, ConnectCallback callback) {
        this.binder = binder;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!NetworkBinder.isConnected(binder)) {
            NetworkBinder.markConnected(binder);
            callback.onTimeout();
        }
    }
}
