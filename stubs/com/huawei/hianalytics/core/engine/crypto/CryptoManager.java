/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.engine.crypto;

public class CryptoManager {
    public static com.huawei.hianalytics.core.engine.crypto.CryptoManager CipherFactory;
    public java.lang.Object DEFAULT;
    public static java.lang.String decrypt(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static java.lang.String encrypt(java.lang.String p0, byte[] p1) {
        return null;
    }
    public static java.lang.String encrypt(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static com.huawei.hianalytics.core.engine.crypto.CryptoManager getCipher(java.lang.Object p0) {
        return null;
    }
    public static com.huawei.hianalytics.core.engine.crypto.CryptoManager getInstance() {
        return null;
    }
}
