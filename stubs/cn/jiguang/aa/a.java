/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.aa;

public class a {
    public static java.lang.Object a_2;
    public static class edList {
    }
}
