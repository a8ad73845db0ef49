/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.util;

public class SignatureUtils {
    public static boolean verify(byte[] p0, java.security.PublicKey p1, byte[] p2) {
        return false;
    }
}
