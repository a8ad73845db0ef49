/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.request;

public class d {
    public <R> R a() {
        return null;
    }
    public boolean e() {
        return false;
    }
    public boolean f() {
        return false;
    }
    public java.lang.String j() {
        return null;
    }
    public boolean m() {
        return false;
    }
}
