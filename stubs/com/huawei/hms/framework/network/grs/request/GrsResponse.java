/* Stand-in for the GRS SDK's response under its named form (com.huawei.hms.framework.network.grs.request.GrsResponse),
 * which the tree's request tasks and GrsServiceQuery use: the tree holds the response, with its parsing of the
 * status, headers and JSON body, as com.huawei.hms.framework.network.grs.g.d; this names its members. */
package com.huawei.hms.framework.network.grs.request;

import java.util.List;
import java.util.Map;

public class GrsResponse extends com.huawei.hms.framework.network.grs.g.d {
    public GrsResponse(int statusCode, Map<String, List<String>> headers, byte[] body, long costTime) {
        super(statusCode, headers, body, costTime);
    }

    public GrsResponse(Exception exception, long costTime) {
        super(exception, costTime);
    }

    public int getStatusCode() {
        return b();
    }

    public boolean isOk() {
        return o();
    }

    public boolean isNotModified() {
        return m();
    }

    public boolean isServiceUnavailable() {
        return n();
    }

    /** Milliseconds the server asked to wait before asking again (its Retry-After). */
    public long getMaxAge() {
        return k();
    }

    public String getUrl() {
        return l();
    }

    public void setUrl(String url) {
        b(url);
    }

    public void setServerAddress(String address) {
        a(address);
    }

    public void setCacheExpireTime(long time) {
        b(time);
    }

    public void setRequestTime(long time) {
        a(time);
    }
}
