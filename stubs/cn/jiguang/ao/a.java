/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ao;

public class a {
    public static cn.jiguang.ao.a a(int p0, int p1) {
        return null;
    }
}
