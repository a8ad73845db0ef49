/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class t {
    public static com.vivo.push.model.b a(android.content.Context p0) {
        return null;
    }
}
