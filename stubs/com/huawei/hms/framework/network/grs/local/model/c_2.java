/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.local.model;

public class c_2 {
    public java.util.List a() {
        return null;
    }
    public com.huawei.hms.framework.network.grs.local.model.d a(java.lang.String p0) {
        return null;
    }
    public void a(java.util.List p0) {
        
    }
    public <R> R b() {
        return null;
    }
    public void b(java.lang.String p0) {
        
    }
    public void c(java.lang.String p0) {
        
    }
}
