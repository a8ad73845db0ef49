/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bo;

public class g {
    public byte[] a;
    public boolean b;
    public <R> R a() {
        return null;
    }
    public static <R> R a(java.lang.String p0) {
        return null;
    }
}
