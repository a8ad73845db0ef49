/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.local.model;

public class b {
    public com.huawei.hms.framework.network.grs.local.model.b a() {
        return null;
    }
    public void a(java.lang.String p0) {
        
    }
    public void a(java.util.Set p0) {
        
    }
    public <R> R b() {
        return null;
    }
    public void b(java.lang.String p0) {
        
    }
    public <R> R c(java.lang.String p0) {
        return null;
    }
    public static boolean contains(java.lang.String p0) {
        return false;
    }
}
