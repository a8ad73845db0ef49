package cn.com.chinatelecom.account.api.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import cn.com.chinatelecom.account.api.CtAuth;

import java.net.InetAddress;

import app.ads.util.StringKeys;

public class NetworkBinder {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public ConnectivityManager.NetworkCallback networkCallback;
    public boolean connected;
    public static final String TAG;

    // Routes the host of the given URL over the mobile network: 0 on success, -1 on error, -2 if refused.
    private int bindToCellular(String hostUrl) {
        boolean result;
        try {
            Class<?> cls = Class.forName(StringKeys.decode(""));
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
            NetworkInfo nwInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI);
            if (nwInfo.getState().compareTo(NetworkInfo.State.CONNECTED) != 0) {
                // not connected
                cls.getMethod(StringKeys.decode(""), int.class, String.class)
                        .invoke(connMgr, ConnectivityManager.TYPE_MOBILE, StringKeys.decode(""));

                int i = 0;
                try {
                    while (i < 5) {
                        if (connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState().compareTo(NetworkInfo.State.CONNECTED) == 0) {
                            break;
                        } else {
                            Thread.sleep(500);
                            i++;
                        }
                    }
                } catch (Throwable th) {
                    CtAuth.warn(TAG, StringKeys.decode(""), th);
                }
            }
            int ipv4 = resolveIpv4(extractHost(hostUrl));
            Object invokeResult = cls.getMethod(StringKeys.decode(""), int.class, int.class)
                    .invoke(connMgr, ConnectivityManager.TYPE_MOBILE_HIPRI, ipv4);
            result = (Boolean) invokeResult;
            CtAuth.info(TAG, StringKeys.decode("") + invokeResult);
        } catch (Throwable th2) {
            CtAuth.warn(TAG, StringKeys.decode(""), th2);
            return -1;
        }
        if (result) {
            return 0;
        }
        return -2;
    }

    private synchronized void setConnected() {
        this.connected = true;
    }

    private synchronized boolean isConnectedFlag() {
        return this.connected;
    }

    public final void requestCellular(ConnectCallback callback) {
        long startedAt = System.currentTimeMillis();
        try {
            mainHandler.postDelayed(new ServerAddress(this, callback), 2500L);
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(0);
            NetworkRequest req = builder.build();
            ConnectivityManager.NetworkCallback conListener = new ConnectListener(this, callback, startedAt);
            networkCallback = conListener;
            connMgr.requestNetwork(req, networkCallback);
        } catch (Throwable th) {
            if (!isConnectedFlag()) {
                callback.onError(System.currentTimeMillis() - startedAt);
            }
        }
    }

    public final void requestCellularAsync(ConnectCallback callback, String url) {
        new AsyncTaskRunner().execute(
                new HostRouteTask(this, url, callback)
        );
    }

    public static String extractHost(String url) {
        String host = url;
        int ipos = host.indexOf(StringKeys.decode(""));
        if (ipos > 0) {
            host = host.substring(ipos + 3);
        }
        int ipos2 = host.indexOf(58);
        if (ipos2 >= 0) {
            host = host.substring(0, ipos2);
        }
        int ipos3 = host.indexOf(47);
        if (ipos3 >= 0) {
            host = host.substring(0, ipos3);
        }
        int ipos4 = host.indexOf(63);
        if (ipos4 >= 0) {
            host = host.substring(0, ipos4);
        }
        return host;
    }

    public static void markConnected(NetworkBinder binder) {
        binder.setConnected();
    }

    // Packs the address bytes in reverse order, as the routing call expects.
    public static int resolveIpv4(String host) {
        InetAddress inetAddress;
        try {
            inetAddress = InetAddress.getByName(host);
        } catch (Throwable th) {
            CtAuth.warn(TAG, StringKeys.decode(""), th);
            return -1;
        }
        byte[] address = inetAddress.getAddress();
        return (((address[3] & 0xff) << 24) | ((address[2] & 0xff) << 16) | ((address[1] & 0xff) << 8)) | (address[0] & 0xff);
    }

    public final void release() {
        try {
            if (networkCallback != null) {
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
                connMgr.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int bindWithHost(NetworkBinder binder, String str) {
        return binder.bindToCellular(str);
    }

    public NetworkBinder(Context context) {
        this.context = context;
    }

    public static boolean isConnected(NetworkBinder binder) {
        return binder.isConnectedFlag();
    }

    static {
        TAG = "";
    }
}
