/* Stands in for the one-key login SDK's callback of a cellular network request, written from its callers (who call
   onResult with the network or with an error code) and its implementers (onNetworkAvailable / onFailure). */
package cn.jiguang.verifysdk.e.a.a.crypto;

import android.net.ConnectivityManager;
import android.net.Network;

public interface NetworkResultCallback {
    void onNetworkAvailable(Network network, String url, ConnectivityManager.NetworkCallback callback);

    void onFailure(int code, String message, ConnectivityManager.NetworkCallback callback);

    default void onResult(Network network, String url, ConnectivityManager.NetworkCallback callback) {
        onNetworkAvailable(network, url, callback);
    }

    default void onResult(int code, String message, ConnectivityManager.NetworkCallback callback) {
        onFailure(code, message, callback);
    }
}
