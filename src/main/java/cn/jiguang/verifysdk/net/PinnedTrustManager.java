package cn.jiguang.verifysdk.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.ads.util.StringKeys;

/**
 * 证书固定TrustManager
 */

public class PinnedTrustManager implements X509TrustManager {

    public X509TrustManager trustDelegate;

    public PinnedTrustManager() {
        try {
            // 初始化读取本地证书
            String certString = StringKeys.decode("");
            KeyStore trustStore;
            X509Certificate trustCert;
            CertificateFactory cf = CertificateFactory
                    .getInstance(StringKeys.decode(""));
            InputStream bis = new ByteArrayInputStream(certString.getBytes());

            trustCert = (X509Certificate) cf.generateCertificate(bis);
            bis.close();

            KeyStore.TrustedCertificateEntry trustedCertificateEntry = new KeyStore.TrustedCertificateEntry(
                    trustCert);

            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            trustStore.setEntry(StringKeys.decode(""), trustedCertificateEntry,
                    null);

            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);
            TrustManager[] tms = tmf.getTrustManagers();
            for (int i = 0; i < tms.length; i++) {
                if (tms[i] instanceof X509TrustManager) {
                    trustDelegate = (X509TrustManager) tms[i];
                    return;
                }
            }

        } catch (Exception e) {
            Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }


    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
    }


    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        try {
            trustDelegate.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw e;
        } catch (Throwable e) {
            throw new CertificateException(e);
        }

    }


    @Override
    public X509Certificate[] getAcceptedIssuers() {
        Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
        return trustDelegate.getAcceptedIssuers();
    }


}
