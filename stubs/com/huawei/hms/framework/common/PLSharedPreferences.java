/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class PLSharedPreferences {
    public PLSharedPreferences() {
    }
    public PLSharedPreferences(android.content.Context p0, java.lang.String p1) {
    }
    public void clear() {
        
    }
    public java.lang.Object getAll() {
        return null;
    }
    public java.lang.String getString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public void putString(java.lang.String p0, java.lang.String p1) {
        
    }
    public void remove(java.lang.String p0) {
        
    }
}
