/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: one HTTP request of a client: the parameters form-encoded, sent by POST or GET, the answer to the request's
   callback. */
package com.sdk.net;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;

public class HttpMethod<T> implements Callable<String> {
    /** How a request is sent. */
    public interface Config {
    }

    public enum Type implements Config {
        POST, GET
    }

    public final Context context;
    public final RequestParams<T> params;
    public Type type = Type.POST;

    public HttpMethod(Context context, RequestParams<T> params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public String call() {
        int status = -1;
        try {
            StringBuilder form = new StringBuilder();
            if (params.params != null) {
                for (Map.Entry<String, Object> e : params.params.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
            String address = params.url != null ? params.url : params.path;
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (params.headers != null) {
                for (Map.Entry<String, String> h : params.headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            conn.setRequestMethod(type.name());
            if (type == Type.POST) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                in.close();
            }
            String body = buf.toString("UTF-8");
            if (params.callback != null) {
                if (status == 200) {
                    params.callback.onSuccess(status, body);
                } else {
                    params.callback.onFailure(status, body);
                }
            }
            return body;
        } catch (Throwable t) {
            if (params.callback != null) {
                params.callback.onFailure(status, String.valueOf(t));
            }
            return null;
        }
    }
}
