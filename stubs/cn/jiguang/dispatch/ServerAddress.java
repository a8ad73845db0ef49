/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.dispatch;

public class ServerAddress {
    public static java.util.List fetchLines(java.lang.String[] p0, int p1) {
        return null;
    }
}
