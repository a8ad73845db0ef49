/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.local.model;

public class a {
    public com.huawei.hms.framework.network.grs.local.model.c_2 a() {
        return null;
    }
    public com.huawei.hms.framework.network.grs.local.model.c_2 a(java.lang.String p0) {
        return null;
    }
    public com.huawei.hms.framework.network.grs.local.model.c_2 a(java.lang.String p0, com.huawei.hms.framework.network.grs.local.model.c_2 p1) {
        return null;
    }
    public com.huawei.hms.framework.network.grs.local.model.c_2 a(long p0) {
        return null;
    }
    public void b(java.lang.String p0) {
        
    }
}
