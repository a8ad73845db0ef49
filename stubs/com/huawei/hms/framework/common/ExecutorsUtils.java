/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class ExecutorsUtils {
    public static java.util.concurrent.ExecutorService newCachedThreadPool(java.lang.String p0) {
        return null;
    }
}
