/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hms.base.log;

public interface LogPrinter {
    void init(android.content.Context p0, java.lang.String p1);
    void println(java.lang.String p0, int p1, java.lang.String p2, java.lang.String p3);
    void setNext(com.huawei.hms.base.log.LogPrinter p0);
}
