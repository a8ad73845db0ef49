/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package com.huawei.hianalytics.mn.no.op.mn;

public class pq {
    public static <R> R c(java.lang.String p0) {
        return null;
    }
    public static <R> R d(java.lang.String p0) {
        return null;
    }
    public static cn.jiguang.cb.a e() {
        return null;
    }
    public static <R> R f() {
        return null;
    }
    public javax.net.SocketFactory mn(java.lang.String p0) {
        return null;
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
    public java.lang.CharSequence rs() {
        return null;
    }
    public java.lang.String rs(java.lang.String p0) {
        return null;
    }
    public <R> R st() {
        return null;
    }
    public <R> R st(java.lang.String p0) {
        return null;
    }
    public <R> R tu() {
        return null;
    }
    public <R> R tu(java.lang.String p0) {
        return null;
    }
}
