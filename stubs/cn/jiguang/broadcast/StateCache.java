/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.broadcast;

public class StateCache {
    public static boolean getInstance(android.content.Context p0) {
        return false;
    }
}
