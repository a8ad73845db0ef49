/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.security;

public class PushCallbackDispatcher {
    public static java.lang.String encrypt(java.lang.String p0) {
        return null;
    }
    public static com.vivo.push.security.PushCallbackDispatcher getCryptor() {
        return null;
    }
    public static com.vivo.push.security.PushCallbackDispatcher getInstance(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getKey() {
        return null;
    }
}
