/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.ba;

public class a {
    public static <R> R b(byte[] p0) {
        return null;
    }
}
