package com.huawei.hianalytics.mn.no.rs;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

import app.ads.util.StringKeys;

public abstract class no {

    public static class mn extends Exception {

        public mn(String err) {
            super(err);
        }

    }

    public static op mn(String reportURL, byte[] cipherRequestBody,
            Map<String, String> header) {
        return mn(reportURL, cipherRequestBody, header,
                StringKeys.decode(""));
    }

    public static op mn(String reportUrl, byte[] body,
            Map<String, String> header, String reqMethod) {
        op response = null;
        HttpURLConnection httpCon = null;
        OutputStream os = null;
        BufferedOutputStream bos = null;
        // -102 until a response code has been read
        int httpStatusCode = -102;
        if (TextUtils.isEmpty(reportUrl)) {
            return new op(-100, "");
        }
        try  {
            httpCon = mn(reportUrl, body.length, header, reqMethod);
            if (httpCon == null) {
                response = new op(-101, "");
                return response;
            }
            os = httpCon.getOutputStream();
            bos = new BufferedOutputStream(os);
            bos.write(body);
            bos.flush();

            httpStatusCode = httpCon.getResponseCode();
            String responseString = no(httpCon);
            response = new op(httpStatusCode, responseString);
        }
        catch (mn err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(-101, "");
        }
        catch (SecurityException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        catch (SSLPeerUnverifiedException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        catch (SSLHandshakeException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        catch (ConnectException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        catch (UnknownHostException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        catch (IOException err) {
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode(""));
            response = new op(httpStatusCode, "");
        }
        finally {
            com.huawei.hianalytics.mn.no.b.pq.mn((Closeable) bos);
            com.huawei.hianalytics.mn.no.b.pq.mn((Closeable) os);
            if (httpCon != null) {
                com.huawei.hianalytics.mn.no.b.pq.mn(httpCon);
            }
        }
        return response;
    }

    public static HttpURLConnection mn(String reportURL, int contentLength,
            Map<String, String> headerMap, String reqMethod) throws mn, IOException {
        if (TextUtils.isEmpty(reportURL)) {
            com.huawei.hianalytics.mn.no.qr.mn.pq(StringKeys.decode(""),
                    StringKeys.decode(""));
            return null;
        }

        URL url = new URL(reportURL);
        HttpURLConnection httpCon = (HttpURLConnection) url.openConnection();

        mn(httpCon);

        httpCon.setRequestMethod(reqMethod);
        httpCon.setConnectTimeout(15000);
        httpCon.setReadTimeout(15000);
        httpCon.setDoOutput(true);

        httpCon.setRequestProperty(StringKeys.decode(
                ""), StringKeys.decode(""));

        String contentLengthStr = String.valueOf(contentLength);
        httpCon.setRequestProperty(StringKeys.decode(""),
                contentLengthStr);
        httpCon.setRequestProperty(StringKeys.decode(
                ""), StringKeys.decode(""));
        if(headerMap != null && headerMap.size() >= 1){
            for(Map.Entry<String, String> entry : headerMap.entrySet()){
                String headerName = entry.getKey();
                if(headerName != null && !TextUtils.isEmpty(headerName)){
                    String headerValue = entry.getValue();
                    httpCon.setRequestProperty(headerName, headerValue);
                }
            }
        }
        return httpCon;
    }

    public static void mn(HttpURLConnection con) throws mn {
        if (con instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) con;
            SocketFactory socketFactory = com.huawei.hianalytics.mn.no.rs.mn
                    .mn(com.huawei.hianalytics.mn.mn.no.a());
            if (socketFactory == null || !(socketFactory instanceof SSLSocketFactory)) {
                throw new mn(StringKeys.decode(""));
            }
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) socketFactory;
            httpsConnection.setSSLSocketFactory(sslSocketFactory);
            httpsConnection.setHostnameVerifier(new StrictHostnameVerifier());
        }
    }

    public static String no(HttpURLConnection con) throws IOException {
        InputStream is = null;
        try {
            is = con.getInputStream();
            return com.huawei.hianalytics.mn.no.b.pq.mn(is);
        } 
        catch (IOException e) {
            int responseCode = con.getResponseCode();
            com.huawei.hianalytics.mn.no.qr.mn.op(StringKeys.decode(""),
                    StringKeys.decode("") + responseCode);
            return "";
        }
        finally {
            com.huawei.hianalytics.mn.no.b.pq.mn((Closeable) is);
        }
    }

}
