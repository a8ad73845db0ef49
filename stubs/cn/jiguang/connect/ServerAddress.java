/* Stand-in for a class of the bundled SDK that the tree names but lacks: members as its callers use them. */
package cn.jiguang.connect;

public class ServerAddress extends cn.jiguang.connect.HostPort {
    public java.net.InetAddress host;
    public java.lang.Object inetAddress;
    public int port;
    public ServerAddress() {
    }
    public ServerAddress(java.net.InetAddress p0, int p1) {
    }
    public boolean isValid() {
        return false;
    }
    public static cn.jiguang.connect.ServerAddress parse(java.lang.String p0) {
        return null;
    }
    public static java.util.LinkedHashSet parseSet(java.lang.String p0) {
        return null;
    }
    public static java.lang.String toText(java.lang.Object p0) {
        return null;
    }
}
