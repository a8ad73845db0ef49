/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.param;

public class Param {
    public static java.lang.Object sdkInt() {
        return null;
    }
}
