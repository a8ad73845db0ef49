/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.net;

public class HttpResponse {
    public long getExpiredTime() {
        return (long) 0;
    }
    public java.lang.String getResponseBody() {
        return null;
    }
    public int getResponseCode() {
        return (int) 0;
    }
    public java.util.Map getResponseHeaders() {
        return null;
    }
    public int getStatusCode() {
        return (int) 0;
    }
    public int getType() {
        return (int) 0;
    }
    public java.lang.String getUrl() {
        return null;
    }
    public boolean isInCache() {
        return false;
    }
}
