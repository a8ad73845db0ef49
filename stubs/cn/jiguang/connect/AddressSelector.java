/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class AddressSelector {
    public static void recordResult(java.lang.Object p0, cn.jiguang.connect.HostPort p1, int p2, long p3) {
        
    }
    public static java.lang.Object select(android.content.Context p0, java.util.LinkedHashSet p1, long p2) {
        return null;
    }
}
