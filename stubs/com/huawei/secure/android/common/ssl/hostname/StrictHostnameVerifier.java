/* Stand-in for the Huawei secure-SSL library's hostname check (com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier):
 * a host passes only when the peer's certificate names it, as the platform's own verifier decides. */
package com.huawei.secure.android.common.ssl.hostname;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class StrictHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        return host != null && !host.isEmpty() && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
