/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: how one request is sent. */
package cn.com.chinatelecom.account.api.http;

import android.net.Network;

import java.util.Map;

public class RequestConfig {
    public String apiName = "";
    public String host;
    public String resolvedHost;
    public boolean useResolvedHost;
    public boolean isRetry;
    public int redirectCount;
    public String requestId;
    public String extraHeader = "";
    public Map<String, String> headers;
    public Network network;
    public int connectTimeout = 3000;
    public int readTimeout = 3000;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }
}
