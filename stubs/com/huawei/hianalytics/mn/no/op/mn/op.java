/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.mn;

public class op {
    public op() {
    }
    public op(com.huawei.hianalytics.mn.no.op.mn.op p0) {
    }
    public void op(java.lang.String p0) {
        
    }
    public void pq(java.lang.String p0) {
        
    }
    public void rs(java.lang.Object p0, str p1, java.lang.Object p2) {
        
    }
    public <R> R tu() {
        return null;
    }
    public static class str {
    }
}
