/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.sdk;

public class a {
    public static com.vivo.push.sdk.a a() {
        return null;
    }
    public static <R> R b() {
        return null;
    }
}
