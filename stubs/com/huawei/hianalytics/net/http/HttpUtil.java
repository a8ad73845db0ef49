/* Stand-in for the HiAnalytics SDK's HTTP client (com.huawei.hianalytics.net.http.HttpUtil): one POST of a body
 * with the given headers; an I/O failure answers status -1. */
package com.huawei.hianalytics.net.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtil {
    public static HttpResponse2 post(String url, byte[] body, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body == null ? new byte[0] : body);
            }
            return new HttpResponse2(connection.getResponseCode());
        } catch (IOException | RuntimeException e) {
            return new HttpResponse2(-1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
