/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the kinds of network. */
package com.sdk.network;

public final class NetworkUtils {
    public enum NetworkType {
        UNKNOWN, WIFI, MOBILE
    }
}
