/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.mn;

public interface rs {
    java.lang.String mn(java.lang.String p0, byte[] p1);
    java.lang.String mn(java.lang.String p0, java.lang.String p1);
    java.lang.String no(java.lang.String p0, java.lang.String p1);
}
