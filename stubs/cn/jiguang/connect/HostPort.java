/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class HostPort {
    public java.net.InetAddress address;
    public java.lang.String host;
    public int port;
    public HostPort() {
    }
    public HostPort(java.lang.String p0, int p1) {
    }
    public static java.lang.Object fromSet(java.lang.Object p0) {
        return null;
    }
    public boolean isValid() {
        return false;
    }
    public static boolean isValidAddress(java.lang.String p0, int p1) {
        return false;
    }
    public static cn.jiguang.connect.HostPort parse(java.lang.String p0) {
        return null;
    }
    public static java.util.LinkedHashSet parseSet(java.lang.String p0) {
        return null;
    }
}
