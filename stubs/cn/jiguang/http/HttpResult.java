/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.http;

public class HttpResult {
    public HttpResult() {
    }
    public HttpResult(java.lang.String p0) {
    }
    public java.lang.String getBody() {
        return null;
    }
    public int getCode() {
        return (int) 0;
    }
    public void setAddress(java.lang.String p0) {
        
    }
    public void setCurrentTimeout(int p0) {
        
    }
    public void setHeaders(java.util.Map p0) {
        
    }
    public void setRemainingTimeout(int p0) {
        
    }
    public java.lang.Object setRequestTime(long p0) {
        return null;
    }
    public void setResponseCode(int p0) {
        
    }
    public void setRetry(boolean p0) {
        
    }
}
