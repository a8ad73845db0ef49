/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.http;

public class HttpRequest2 {
    public HttpRequest2() {
    }
    public HttpRequest2(java.lang.String p0) {
    }
    public java.lang.String getAddress() {
        return null;
    }
    public java.util.Map getBodies() {
        return null;
    }
    public int getConnectTimeout() {
        return (int) 0;
    }
    public java.util.Map getHeaders() {
        return null;
    }
    public javax.net.ssl.HostnameVerifier getHostnameVerifier() {
        return null;
    }
    public java.lang.Object getJsonParser() {
        return null;
    }
    public int getSocketTimeout() {
        return (int) 0;
    }
    public javax.net.ssl.X509TrustManager getTrustManager() {
        return null;
    }
    public boolean isBodyContent() {
        return false;
    }
    public boolean isFollowRedirects() {
        return false;
    }
    public boolean isGzip() {
        return false;
    }
    public boolean isIgnoreCert() {
        return false;
    }
    public boolean isKeepAlive() {
        return false;
    }
    public boolean isLimitSize() {
        return false;
    }
    public boolean isUseCaches() {
        return false;
    }
    public void putHeader(java.lang.String p0, java.lang.String p1) {
        
    }
    public void setTag(java.lang.String p0) {
        
    }
}
