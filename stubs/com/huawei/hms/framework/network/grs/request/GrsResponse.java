/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.request;

public class GrsResponse {
    public GrsResponse() {
    }
    public GrsResponse(int p0, java.util.Map p1, java.lang.Object p2, long p3) {
    }
    public GrsResponse(java.io.IOException p0, long p1) {
    }
    public java.lang.Object getMaxAge() {
        return null;
    }
    public int getStatusCode() {
        return (int) 0;
    }
    public java.lang.Object getUrl() {
        return null;
    }
    public boolean isNotModified() {
        return false;
    }
    public boolean isOk() {
        return false;
    }
    public boolean isServiceUnavailable() {
        return false;
    }
    public void setCacheExpireTime(long p0) {
        
    }
    public void setRequestTime(long p0) {
        
    }
}
