/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.rs;

public class op {
    public op() {
    }
    public op(int p0, java.lang.String p1) {
    }
}
