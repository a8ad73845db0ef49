/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bd;

public class c_2 {
    public static boolean a() {
        return false;
    }
    public static boolean a(android.content.Context p0) {
        return false;
    }
}
