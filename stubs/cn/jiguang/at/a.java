/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.at;

public class a {
    public a() {
    }
    public a(java.lang.Object p0) {
    }
    public <R> R a() {
        return null;
    }
}
