/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.core.common;

public class ContextHolder2 {
    public static android.content.Context getContext() {
        return null;
    }
}
