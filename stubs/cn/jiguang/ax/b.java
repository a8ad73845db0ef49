/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ax;

public class b {
    public b() {
    }
    public b(android.content.Context p0) {
    }
    public <R> R a() {
        return null;
    }
}
