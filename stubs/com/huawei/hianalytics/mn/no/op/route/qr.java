/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.route;

public class qr {
    public qr() {
    }
    public qr(java.lang.String p0) {
    }
    public <R> R mn() {
        return null;
    }
    public <R> R mn(com.huawei.hianalytics.mn.no.op.mn.op p0) {
        return null;
    }
    public <R> R no() {
        return null;
    }
    public void no(com.huawei.hianalytics.mn.no.op.mn.op p0) {
        
    }
    public void no(java.lang.Object p0) {
        
    }
    public <R> R op() {
        return null;
    }
    public void op(com.huawei.hianalytics.mn.no.op.mn.op p0) {
        
    }
    public void op(java.lang.Object p0) {
        
    }
    public <R> R pq() {
        return null;
    }
    public void pq(com.huawei.hianalytics.mn.no.op.mn.op p0) {
        
    }
    public void pq(java.lang.Object p0) {
        
    }
}
