/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.network.grs.cache;

public class GrsSpStore {
    public java.lang.String getString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public void putString(java.lang.String p0, java.lang.String p1) {
        
    }
}
