/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: the outcome of asking for the mobile network. Its implementers name the methods in two ways (onError or onProgress,
   onConnected or onNetworkReady); each implements one of each pair, the other hands over to it. */
package cn.com.chinatelecom.account.api.net;

import android.net.Network;

public interface ConnectCallback {
    void onTimeout();

    default void onError(long elapsed) {
        onProgress(elapsed);
    }

    default void onProgress(long elapsed) {
        onError(elapsed);
    }

    default void onConnected(Network network, long elapsed) {
        onNetworkReady(network, elapsed);
    }

    default void onNetworkReady(Network network, long elapsed) {
        onConnected(network, elapsed);
    }
}
