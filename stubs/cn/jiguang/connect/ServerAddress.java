/* Stand-in for JCore's second name of its server address (the connection chooser's and the UDP probe's), missing
 * from the tree: the same host/port pair as HostPort. */
package cn.jiguang.connect;

import java.net.InetAddress;
import java.util.Collection;
import java.util.LinkedHashSet;

public class ServerAddress extends HostPort {
    public ServerAddress() {
    }

    public ServerAddress(InetAddress address, int port) {
        super(address, port);
    }

    public ServerAddress(String host, int port) {
        super(host, port);
    }

    public static ServerAddress parse(String text) {
        HostPort hp = HostPort.parse(text);
        return hp == null ? null : new ServerAddress(hp.host, hp.port);
    }

    public static LinkedHashSet<HostPort> parseSet(String text) {
        return HostPort.parseSet(text);
    }

    /** The stored text of a set of addresses (read back by parseSet). */
    public static String toText(Collection<? extends HostPort> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (HostPort hp : addresses) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(hp);
        }
        return sb.toString();
    }
}
