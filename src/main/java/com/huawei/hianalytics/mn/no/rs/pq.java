package com.huawei.hianalytics.mn.no.rs;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.ads.util.StringKeys;

/**
 * X509 trust manager backed by a key store loaded from the app's assets.
 */
public class pq implements X509TrustManager {
    public List<X509TrustManager> mn_3 = new ArrayList<>();

    public pq(Context context) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        if (context == null) {
            throw new IllegalArgumentException(StringKeys.decode(""));
        }
        InputStream in = null;
        try {
            TrustManagerFactory tmfactory = TrustManagerFactory.getInstance(
                    StringKeys.decode(""));

            KeyStore ks = KeyStore.getInstance(StringKeys.decode(""));

            in = context.getAssets().open(
                    StringKeys.decode(""));
            in.reset();

            ks.load(in, "".toCharArray());
            tmfactory.init(ks);

            TrustManager[] tms = tmfactory.getTrustManagers();

            for (int i = 0; i < tms.length; i++) {
                if (tms[i] instanceof X509TrustManager) {
                    mn_3.add((X509TrustManager) tms[i]);
                }
            }
            if (mn_3.isEmpty()) {
                throw new CertificateException(StringKeys.decode(
                        ""));
            }
        }
        finally {
            com.huawei.hianalytics.mn.no.b.pq.mn((Closeable) in);
        }
    }

    /* (non-Javadoc)
     * @see javax.net.ssl.X509TrustManager#checkClientTrusted(java.security.cert.X509Certificate[], java.lang.String)
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (mn_3.isEmpty()) {
            throw new CertificateException(StringKeys.decode(
                    ""));
        }
        mn_3.get(0).checkClientTrusted(chain, authType);

    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (mn_3.isEmpty()) {
            throw new CertificateException(StringKeys.decode(
                    ""));
        }
        mn_3.get(0).checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            List<X509Certificate> certificateList = new ArrayList<X509Certificate>();
            for (X509TrustManager x509TrustManager : mn_3) {
                X509Certificate[] certificates = x509TrustManager.getAcceptedIssuers();
                List<X509Certificate> certificatesAsList = Arrays.asList(certificates);
                certificateList.addAll(certificatesAsList);
            }
            X509Certificate[] buffer = new X509Certificate[certificateList.size()];
            return certificateList.toArray(buffer);
        }
        catch (Exception e) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringKeys.decode(""),
                    StringKeys.decode("")
                    + e.getMessage());
        }
        return new X509Certificate[] {};
    }
}
