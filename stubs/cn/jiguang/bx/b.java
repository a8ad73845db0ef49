/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bx;

public class b {
    public cn.jiguang.bx.b a() {
        return null;
    }
    public <R> R b() {
        return null;
    }
    public static boolean equalsIgnoreCase(java.lang.String p0) {
        return false;
    }
}
