/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bw;

public class l {
    public l() {
    }
    public l(cn.jiguang.bw.k p0) {
    }
    public java.util.List a(java.util.List p0) {
        return null;
    }
}
