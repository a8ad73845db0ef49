/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.bn;

public class ActionDispatcher {
    public static java.lang.String customHost;
    public static int customPort;
    public static java.lang.Object getAddresses() {
        return null;
    }
    public static java.lang.Object getFallbackAddresses() {
        return null;
    }
    public static java.lang.Object getFallbackDomain(android.content.Context p0) {
        return null;
    }
    public static java.lang.Object getFallbackHost(android.content.Context p0) {
        return null;
    }
    public static java.lang.String getHostName() {
        return null;
    }
}
