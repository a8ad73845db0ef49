/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: routes a host over the mobile network (older systems) off the main thread. */
package cn.com.chinatelecom.account.api.net;

public class HostRouteTask extends BaseTask {
    private final NetworkBinder binder;
    private final String url;
    private final ConnectCallback callback;

    public HostRouteTask(NetworkBinder binder, String url, ConnectCallback callback) {
        this.binder = binder;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void doInBackground() {
        long start = System.currentTimeMillis();
        int r = NetworkBinder.bindWithHost(binder, url);
        long elapsed = System.currentTimeMillis() - start;
        if (r == 0) {
            callback.onConnected(null, elapsed);
        } else {
            callback.onError(elapsed);
        }
    }
}
