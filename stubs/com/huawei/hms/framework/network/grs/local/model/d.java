/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.local.model;

public class d {
    public <R> R a() {
        return null;
    }
    public void a(java.lang.String p0) {
        
    }
    public void a(java.util.Map p0) {
        
    }
    public <R> R b() {
        return null;
    }
}
