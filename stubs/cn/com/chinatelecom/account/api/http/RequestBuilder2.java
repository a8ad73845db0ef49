/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: builds a RequestConfig. */
package cn.com.chinatelecom.account.api.http;

import android.net.Network;

import java.util.Map;

public class RequestBuilder2 {
    private final RequestConfig c = new RequestConfig();

    public RequestBuilder2 setSignMode(String mode) { c.extraHeader = mode == null ? "" : mode; return this; }

    /** The host, and the address it resolved to (used unless retrying). */
    public RequestBuilder2 setHost(boolean retry, String resolvedHost, String host) {
        c.isRetry = retry;
        c.resolvedHost = resolvedHost;
        c.host = host;
        c.useResolvedHost = !retry && resolvedHost != null;
        return this;
    }

    public RequestBuilder2 setRequestId(String id) { c.requestId = id; return this; }
    public RequestBuilder2 setNonce(String id) { c.requestId = id; return this; }
    public RequestBuilder2 setNetwork(Network network) { c.network = network; return this; }
    public RequestBuilder2 setConnectTimeout(int ms) { c.connectTimeout = ms; return this; }
    public RequestBuilder2 setReadTimeout(int ms) { c.readTimeout = ms; return this; }
    public RequestBuilder2 setHeaders(Map<String, String> headers) { c.headers = headers; return this; }
    public RequestBuilder2 setOperatorName(String name) { c.apiName = name; return this; }
    public RequestBuilder2 setPath(String path) { c.apiName = path; return this; }

    public RequestConfig build() {
        return c;
    }
}
