/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.vivo.push.security;

public interface Signer {
    java.security.PublicKey getPublicKey2();
    java.lang.String sign(java.lang.String p0);
    boolean verify(byte[] p0, java.security.PublicKey p1, byte[] p2);
}
