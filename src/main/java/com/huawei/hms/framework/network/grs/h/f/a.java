package com.huawei.hms.framework.network.grs.h.f;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import app.ads.util.StringKeys;

/**
 * HTTPS connection helper class
 */
public class a {

    public static HttpsURLConnection a(String urlString, Context context, String packageName) throws IOException {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        URL url = new URL(urlString);
        URLConnection connection = url.openConnection();
        if (!(connection instanceof HttpsURLConnection)) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
            return null;
        }
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
        try {
            httpsURLConnection.setSSLSocketFactory(com.huawei.hms.framework.network.grs.h.g.a.a(context));
            httpsURLConnection.setHostnameVerifier(com.huawei.hms.framework.network.grs.h.g.a.a());
        } catch (IllegalArgumentException e) {
            Logger.w(StringKeys.decode(""), StringKeys.decode(""));
        }
        httpsURLConnection.setConnectTimeout(10000);
        httpsURLConnection.setReadTimeout(10000);
        httpsURLConnection.setDoOutput(true);
        httpsURLConnection.setUseCaches(false);
        String ua = com.huawei.hms.framework.network.grs.h.a.b(context, StringKeys.decode(""), packageName);

        Logger.d(StringKeys.decode(""), StringKeys.decode("") + ua);
        httpsURLConnection.setRequestProperty(StringKeys.decode(""), ua);

        return httpsURLConnection;
    }

    public static void a(HttpsURLConnection connection, String req) throws IOException {
        if (req == null) {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
        } else if (connection != null) {
            OutputStream outputStream = null;
            try {
                outputStream = connection.getOutputStream();
                outputStream.write(req.getBytes(StringKeys.decode("")));
                outputStream.flush();
            } finally {
                IoUtils.closeSecure(outputStream);
            }
        } else {
            Logger.i(StringKeys.decode(""), StringKeys.decode(""));
        }
    }
}
