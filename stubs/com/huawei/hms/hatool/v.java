/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.hatool;

public class v {
    public static void f(java.lang.String p0, java.lang.String p1) {
        
    }
}
