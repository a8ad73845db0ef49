/* Stand-in for JCore's server address (cn.jiguang.bo.g), missing from the tree: a host (a) and port (b), valid
 * (a()) and read from "host:port" text (a(String)) as the tree's connect/HostPort does it. */
package cn.jiguang.bo;

import cn.jiguang.connect.HostPort;

public class g {
    public String a;
    public int b;

    public g(String host, int port) {
        this.a = host;
        this.b = port;
    }

    public boolean a() {
        return HostPort.isValidAddress(a, b);
    }

    public static g a(String text) {
        HostPort hostPort = HostPort.parse(text);
        return hostPort == null ? null : new g(hostPort.host, hostPort.port);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && b == ((g) o).b && java.util.Objects.equals(a, ((g) o).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a + ":" + b;
    }
}
