/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class ContextHolder {
    public static android.content.Context getAppContext() {
        return null;
    }
}
