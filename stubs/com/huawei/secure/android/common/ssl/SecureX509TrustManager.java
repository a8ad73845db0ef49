/* Stand-in for the Huawei secure-SSL library's trust manager (com.huawei.secure.android.common.ssl.SecureX509TrustManager):
 * trusts the X.509 certificates read from the given stream (the GRS code opens them from its assets), and
 * nothing else; a stream with no certificate in it is refused. */
package com.huawei.secure.android.common.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SecureX509TrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public SecureX509TrustManager(InputStream certificates, String password) throws IOException {
        try {
            Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509").generateCertificates(certificates);
            if (certs.isEmpty()) {
                throw new IOException("no certificate to trust");
            }
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, password == null ? null : password.toCharArray());
            int i = 0;
            for (Certificate cert : certs) {
                store.setCertificateEntry("ca" + i++, cert);
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            X509TrustManager found = null;
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    found = (X509TrustManager) tm;
                }
            }
            if (found == null) {
                throw new IOException("no X.509 trust manager");
            }
            delegate = found;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            certificates.close();
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
