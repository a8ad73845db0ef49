/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.secure.android.common.ssl;

public class SecureSSLSocketFactoryNew {
    public SecureSSLSocketFactoryNew() {
    }
    public SecureSSLSocketFactoryNew(com.huawei.secure.android.common.ssl.SecureX509TrustManager p0) {
    }
}
