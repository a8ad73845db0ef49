package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactoryNew;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import app.ads.util.StringKeys;

/**
 * SSL settings for HTTPS connections
 */
public class a {

    public static final HostnameVerifier a = new StrictHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    /**
     * create SSLSocketFactory
     *
     * @param context context used to open the certificate asset
     * @return SSLSocketFactory, can not be null
     */
    public static SSLSocketFactory a(Context context) {
        SecureX509TrustManager trustManager=null;
        try {
            InputStream inputStream = context.getAssets().open(GrsApp.getInstance().getBrand(StringKeys.decode(""))+ StringKeys.decode(""));
            trustManager = new SecureX509TrustManager(inputStream, "");
            return new SecureSSLSocketFactoryNew(trustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
