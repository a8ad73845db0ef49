/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.framework.common;

public class ExceptionCode {
    public static long getErrorCodeFromException(java.lang.Exception p0) {
        return (long) 0;
    }
}
