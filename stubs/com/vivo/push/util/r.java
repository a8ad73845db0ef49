/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class r {
    public static android.net.NetworkInfo a(android.content.Context p0) {
        return null;
    }
}
