/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.provider;

public class c_2 {
    public c_2() {
    }
    public c_2(android.content.Context p0) {
    }
    public <R> R a() {
        return null;
    }
}
