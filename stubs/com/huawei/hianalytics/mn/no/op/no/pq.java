/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.no;

public class pq {
    public <R> R mn(java.lang.String p0) {
        return null;
    }
    public <R> R mn(org.json.JSONObject p0) {
        return null;
    }
    public void no(java.lang.String p0) {
        
    }
    public void op(java.lang.String p0) {
        
    }
    public <R> R pq() {
        return null;
    }
    public void pq(java.lang.String p0) {
        
    }
    public void qr(java.lang.String p0) {
        
    }
    public void rs(java.lang.String p0) {
        
    }
}
