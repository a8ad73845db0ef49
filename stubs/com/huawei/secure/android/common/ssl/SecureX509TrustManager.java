/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.secure.android.common.ssl;

public class SecureX509TrustManager {
    public SecureX509TrustManager() {
    }
    public SecureX509TrustManager(java.io.InputStream p0, java.lang.String p1) {
    }
}
