/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.query.report;

public class ServiceConfig {
    public java.lang.String getAppNameTemplate() {
        return null;
    }
    public java.lang.String getParamKey() {
        return null;
    }
    public int getTimeout() {
        return (int) 0;
    }
    public java.util.List getUrls() {
        return null;
    }
    public void setAppName(java.lang.String p0) {
        
    }
    public void setCacheTime(int p0) {
        
    }
    public void setServerAddress(java.lang.String p0) {
        
    }
    public void setServiceNames(java.util.List p0) {
        
    }
}
