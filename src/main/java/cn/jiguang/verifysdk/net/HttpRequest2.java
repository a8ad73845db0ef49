/*
 * Describes one request: the URL, an optional Network, a header map and two timeouts, all read by
 * the code that sends it.
 */
package cn.jiguang.verifysdk.net;

import android.net.Network;

import java.util.HashMap;
import java.util.Map;

import app2.app.ads.util.StringDecoder2;

public class HttpRequest2 {
    public int connectTimeout;
    public Map<String, String> headers;
    public Network network;
    public int readTimeout;
    public String url;

    public HttpRequest2(String str) {
        this.url = str;
        // -1 means no timeout was set; the setters accept only zero or more, so -1 can only come
        // from this constructor.
        this.connectTimeout = -1;
        this.readTimeout = -1;
        this.headers = new HashMap();
    }

    public void addHeader(String str, String str2) {
        this.headers.put(str, str2);
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public Network getNetwork() {
        return this.network;
    }

    public String getUrl() {
        return this.url;
    }

    public void putAuthHeader(String str) {
        // Stores under a fixed decoded header name; as with addHeader, a later put with the same
        // name replaces the earlier value.
        this.headers.put(StringDecoder2.decode(""), str);
    }

    public void setConnectTimeout(int i) {
        // A negative value throws IllegalArgumentException and leaves the previous timeout
        // unchanged; zero is accepted.
        if (i >= 0) {
            this.connectTimeout = i;
            return;
        }
        throw new IllegalArgumentException(StringDecoder2.decode(""));
    }

    public void setNetwork(Network network2) {
        this.network = network2;
    }

    public void setReadTimeout(int i) {
        if (i >= 0) {
            this.readTimeout = i;
            return;
        }
        throw new IllegalArgumentException(StringDecoder2.decode(""));
    }
}
