/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.crypto;

public interface Crypto {
    java.lang.String decrypt(java.lang.String p0, java.lang.String p1);
    java.lang.String encrypt(java.lang.String p0, byte[] p1);
    java.lang.String encryptString(java.lang.String p0, java.lang.String p1);
}
