/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.cg;

public class d {
    public static java.lang.String b(byte[] p0) {
        return null;
    }
}
