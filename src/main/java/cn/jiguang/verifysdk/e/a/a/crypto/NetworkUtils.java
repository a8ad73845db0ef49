/*
 * Brings up a cellular data path for a URL and reports the outcome through NetworkResultCallback.
 * requestNetwork picks requestNetworkLollipop on API 21 and later, which asks ConnectivityManager
 * for an internet-capable cellular network and hands the Network it gets to the callback. Older
 * devices go through requestMobileNetwork. It starts the mobile feature by reflection and resolves
 * the URL's host with extractHost and resolveIpv4. Then, on a background thread, it waits for the
 * high-priority mobile link and routes the host over it. In every path, onResult gets -1 and a
 * message on failure, or a null or Network value and the url on success.
 */
package cn.jiguang.verifysdk.e.a.a.crypto;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.net.Logger2;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

import static app.ads.util.StringKeys.decodeString;

public class NetworkUtils {
    // 提取 URL 中的主机名
    public static String extractHost(String url) {
        // The prefix is dropped only when the marker is found after index 0; the cut skips the
        // marker's position plus three characters.
        int startIndex = url.indexOf(decodeString(""));
        if (startIndex > 0) {
            url = url.substring(startIndex + 3);
        }
        // Cuts at the first ':', then at '/', then at '?', so "host:8080/path?x" becomes "host".
        int index = url.indexOf(':');
        if (index >= 0) {
            url = url.substring(0, index);
        }
        index = url.indexOf('/');
        if (index >= 0) {
            url = url.substring(0, index);
        }
        index = url.indexOf('?');
        if (index >= 0) {
            url = url.substring(0, index);
        }
        return url;
    }


    public static void requestNetwork(final Context context, final String url, final NetworkResultCallback callback) {
        // API level 21 is the one that added NetworkRequest and
        // ConnectivityManager.requestNetwork.
        if (Build.VERSION.SDK_INT >= 21) {
            requestNetworkLollipop(context, url, callback);
        } else {
            requestMobileNetwork(context, url, callback);
        }
    }

    /**
     * Resolve ipv4.
     * Unless an IP address literal is provided, this will block.
     * @return the address packed into an int, or -1 if the lookup fails.
     */
    public static int resolveIpv4(String host) {
        InetAddress inetAddress;
        try {
            inetAddress = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return -1;
        }
        byte[] addrBytes;
        int addr;
        addrBytes = inetAddress.getAddress();
        addr = ((addrBytes[3] & 0xff) << 24)
                | ((addrBytes[2] & 0xff) << 16)
                | ((addrBytes[1] & 0xff) << 8)
                | (addrBytes[0] & 0xff);
        return addr;
    }

    public static void requestMobileNetwork(final Context context, final String url, final NetworkResultCallback callback) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeString(""));
        if (cm == null) {
            Logger2.warn(decodeString(""), decodeString(""));
            if (callback != null) {
                callback.onResult(-1, decodeString(""), null);
            }
            return;
        }

        // If the link is already connected no setup is needed, and the callback fires at once with
        // a null network.
        NetworkInfo.State state = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
        Logger2.warn(decodeString(""), decodeString("") + state);
        if (state.compareTo(NetworkInfo.State.CONNECTED) == 0) {
            if (callback != null) {
                callback.onResult(null, url, null);
            }
            return;
        }


        int startResult = 0;
        try {
            Method startMethod = cm.getClass().getMethod(decodeString(""), int.class, String.class);
            // Any reflection failure is swallowed and leaves startResult at 0, which the check
            // below handles like the usable case.
            startResult = (int) startMethod.invoke(cm, ConnectivityManager.TYPE_MOBILE, decodeString(""));
        } catch (Exception e) {
        }
        Logger2.warn(decodeString(""), decodeString("") + startResult);
        // -1 counts as failure and 0 as a link that is usable already; any other value goes on to
        // routing the host.
        if (-1 == startResult) {
            Logger2.trace(decodeString(""), decodeString(""));
            if (callback != null) {
                callback.onResult(-1, decodeString(""), null);
            }
            return;
        } else if (startResult == 0) {
            Logger2.warn(decodeString(""), decodeString(""));
            if (callback != null) {
                callback.onResult(null, url, null);
            }
            return;
        }

        String host = extractHost(url);
        Logger2.warn(decodeString(""), decodeString("") + url);
        Logger2.warn(decodeString(""), decodeString("") + host);

        int ip = -1;
        // If no host could be extracted, the whole url goes to the resolver instead.
        if (TextUtils.isEmpty(host)) {
            ip = resolveIpv4(url);
        } else {
            ip = resolveIpv4(host);
        }

        if (-1 == ip) {
            Logger2.trace(decodeString(""), decodeString(""));
            if (callback != null) {
                callback.onResult(-1, decodeString(""), null);
            }
            return;
        }

        final int finalIp = ip;
        JCoreInterface.asyncExecute(new Runnable() {
            @Override
            public void run() {

                try {
                    // 最多等待 30 秒，直到移动网络连接
                    int count = 0;
                    NetworkInfo.State state = null;
                    // Polls once a second for up to 30 tries, then carries on whether or not the
                    // link connected; the reflective call below decides success.
                    while (count < 30) {
                        state = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
                        if (state.compareTo(NetworkInfo.State.CONNECTED) == 0) {
                            break;
                        }
                        Thread.sleep(1 * 1000);
                        ++count;
                    }

                    boolean networkResult = false;
                    try {
                        // Called with the high-priority mobile type and the packed address; a
                        // false result or any exception counts as failure.
                        Method hostMethod = cm.getClass().getMethod(decodeString(""), int.class, int.class);
                        networkResult = (boolean) hostMethod.invoke(cm, ConnectivityManager.TYPE_MOBILE_HIPRI, finalIp);
                    } catch (Exception e) {
                    }
                    Logger2.warn(decodeString(""), decodeString("") + networkResult);
                    if (!networkResult) {
                        Logger2.trace(decodeString(""), decodeString(""));
                        if (callback != null) {
                            callback.onResult(-1, decodeString(""), null);
                        }
                        return;
                    } else {
                        if (callback != null) {
                            callback.onResult(null, url, null);
                        }
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onResult(-1, decodeString("") + e.getMessage(), null);
                    }
                }
            }
        });
    }

    @TargetApi(value = 21)
    public static void requestNetworkLollipop(final Context context, final String url, final NetworkResultCallback callback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decodeString(""));
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();
        // Without a ConnectivityManager nothing is requested and the callback is never called.
        if (connectivityManager != null) {
            connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {

                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    Logger2.warn(decodeString(""), decodeString(""));
                    try {
                        if (callback != null) {
                            // Passes this NetworkCallback as the third argument, so the receiver
                            // gets the registered callback object.
                            callback.onResult(network, url, this);
                        }
                    } catch (Throwable e) {
                        if (callback != null) {
                            callback.onResult(-1, decodeString("") + e.getMessage(), this);
                        }
                    }
                }

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    Logger2.warn(decodeString(""), decodeString(""));
                }

            });
        }
    }
}
