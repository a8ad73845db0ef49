/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the service's keys: given by the app (none built in). */
package com.sdk.keys;

public final class ServerKeys {
    public static volatile String publicKey;
    public static volatile String privateKey;
}
