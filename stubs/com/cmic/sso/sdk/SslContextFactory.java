/* Stands in for a piece of the China Mobile login SDK (com.cmic.sso.sdk), written from its callers: an SSL context that trusts the given certificate (PEM or DER text). */
package com.cmic.sso.sdk;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SslContextFactory {
    private final String certificate;

    public SslContextFactory(String certificate) {
        this.certificate = certificate;
    }

    /** Throws IllegalStateException when the certificate cannot be read. */
    public SSLContext build() {
        try {
            return create();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SSLContext create() throws Exception {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate cert = cf.generateCertificate(new ByteArrayInputStream(certificate.getBytes("UTF-8")));
        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        ks.load(null, null);
        ks.setCertificateEntry("ca", cert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        return ctx;
    }
}
