// Stand-in for the KS ad SDK's AdNetworking (not in the tree): posts the request its subclass
// builds and hands the parsed ad response to the listener. The ad servers cannot be had: the
// request goes to AdServerStandIn's endpoint (the one setting that points the HTTP layer at
// this machine).
package com.kwad.components.core.net;

import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.network.AdServerStandIn;
import com.kwad.sdk.core.network.NetworkErrorCode;
import com.kwad.sdk.core.network.RequestListener;
import com.kwad.sdk.core.response.model.AdResultData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class AdNetworking {
    public final ImpInfo impInfo;

    public AdNetworking(ImpInfo impInfo) {
        this.impInfo = impInfo;
    }

    public abstract AdRequest buildRequest();

    public void request(RequestListener listener) {
        AdRequest request = buildRequest();
        String body;
        try {
            body = post(AdServerStandIn.resolve(request.getUrl()), request.getHeader(), request.getBody().toString());
        } catch (Exception e) {
            listener.onError(request, NetworkErrorCode.UNKNOWN_ERROR.errorCode, String.valueOf(e.getMessage()));
            return;
        }
        AdResultData data;
        try {
            data = AdResultData.createFromResponseJson(body, impInfo == null ? null : impInfo.adScene);
        } catch (Exception e) {
            listener.onError(request, NetworkErrorCode.PARSE_ERROR.errorCode, NetworkErrorCode.PARSE_ERROR.msg);
            return;
        }
        if (!data.isResultOk()) {
            listener.onError(request, data.result, data.errorMsg);
            return;
        }
        listener.onSuccess(request, data);
    }

    static String post(String url, Map<String, String> headers, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IllegalStateException("http " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
