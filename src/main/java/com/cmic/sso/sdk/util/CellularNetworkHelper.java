package com.cmic.sso.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import java.net.InetAddress;
import java.net.UnknownHostException;

import app.ads.util.StringKeys;

/**
 * Network helper
 *
 */
public class CellularNetworkHelper {
    public static ConnectivityManager connectivityManager;
    public static CellularNetworkHelper instance;
    public boolean networkLost;
    public Network network;
    public ConnectivityManager.NetworkCallback networkCallback;

    public CellularNetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(StringKeys.decode(""));
    }

    public static CellularNetworkHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CellularNetworkHelper.class) {
                if (instance == null) {
                    instance = new CellularNetworkHelper(context);
                }
            }
        }
        return instance;
    }

    public static String extractHost(String url) {
        int start = url.indexOf(StringKeys.decode(""));
        if (start > 0) {
            url = url.substring(start + 3);
        }
        int portIndex = url.indexOf(58); // ':'
        if (portIndex >= 0) {
            url = url.substring(0, portIndex);
        }
        int slash = url.indexOf(47); // '/'
        if (slash >= 0) {
            url = url.substring(0, slash);
        }
        int questionMark = url.indexOf(63); // '?'
        if (questionMark >= 0) {
            url = url.substring(0, questionMark);
        }
        return url;
    }

    /**
     * Resolves a host and packs the first four bytes of its address into an int, first byte lowest.
     *
     * @param addr The host to resolve.
     * @return The packed address, or -1 if the host can't be resolved.
     */
    public static int hostToIntAddress(String addr) {
        InetAddress address;
        try {
            address = InetAddress.getByName(addr);
        } catch (UnknownHostException e) {
            return -1;
        }
        byte[] byteAddress = address.getAddress();
        return ((byteAddress[3] & 0xff) << 24) | ((byteAddress[2] & 0xff) << 16) |
                ((byteAddress[1] & 0xff) << 8) | (byteAddress[0] & 0xff);
    }

    public void releaseNetwork() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (connectivityManager == null || networkCallback == null) {
                    return;
                }
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
                network = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestNetwork(NetworkAvailableCallback callback) {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        // Reuse the available network (must exclude the lost state)
        if ((network != null) && !networkLost) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if ((networkInfo != null) && networkInfo.isAvailable()) {
                callback.onNetworkAvailable(network);
                return;
            }
        }
        // Unregister the previous callback
        if (networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
                networkCallback = null;
            }
            LogUtil.error(StringKeys.decode(""), StringKeys.decode(""));
        }

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                CellularNetworkHelper.this.network = network;
                callback.onNetworkAvailable(network);
                CellularNetworkHelper.this.networkLost = false;
            }

            @Override
            public void onLost(Network network) {
                networkLost = true;
            }
        };
        connectivityManager.requestNetwork(request, networkCallback);
    }

    public interface NetworkAvailableCallback {
        void onNetworkAvailable(Network network);
    }
}
