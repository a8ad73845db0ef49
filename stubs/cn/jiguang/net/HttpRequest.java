/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.net;

public class HttpRequest {
    public static int length;
    public HttpRequest() {
    }
    public HttpRequest(java.lang.String p0) {
    }
    public cn.jiguang.net.HttpRequest getParas() {
        return null;
    }
    public java.lang.String getUrl() {
        return null;
    }
    public void putHeader(java.lang.String p0, java.lang.String p1) {
        
    }
    public void setBody(byte[] p0) {
        
    }
    public void setBody(java.lang.String p0) {
        
    }
    public void setBody(java.lang.Object p0) {
        
    }
    public void setConnectTimeout(int p0) {
        
    }
    public void setDoInPut(boolean p0) {
        
    }
    public void setDoOutPut(boolean p0) {
        
    }
    public void setHaveRspData(boolean p0) {
        
    }
    public void setHostnameVerifier(javax.net.ssl.HostnameVerifier p0) {
        
    }
    public void setNeedErrorInput(boolean p0) {
        
    }
    public void setNeedRetryIfHttpsFailed(boolean p0) {
        
    }
    public void setParasMap(java.util.Map p0) {
        
    }
    public void setReadTimeout(int p0) {
        
    }
    public void setRequestProperties(java.util.Map p0) {
        
    }
    public void setRequestProperty(java.lang.String p0, java.lang.String p1) {
        
    }
    public void setRspDatazip(boolean p0) {
        
    }
    public void setSslTrustManager(cn.jiguang.net.SSLTrustManager p0) {
        
    }
    public void setSslTrustManager(javax.net.ssl.X509TrustManager p0) {
        
    }
    public void setTag(java.lang.String p0) {
        
    }
    public void setUseCaches(boolean p0) {
        
    }
}
