/* Stand-in for JCore's server address (a host, or an address already resolved, and a port), missing from the
 * tree: written from its callers (the connection chooser, the SRV resolver, the report records). Its text form
 * is "host:port", as the callers store it and read it back. */
package cn.jiguang.connect;

import java.net.InetAddress;
import java.util.Collection;
import java.util.LinkedHashSet;

public class HostPort {
    public InetAddress address;
    public String host;
    public int port;

    public HostPort() {
    }

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public HostPort(InetAddress address, int port) {
        this.address = address;
        this.host = address != null ? address.getHostAddress() : null;
        this.port = port;
    }

    public boolean isValid() {
        return isValidAddress(host, port);
    }

    public static boolean isValidAddress(String host, int port) {
        return host != null && !host.trim().isEmpty() && port > 0 && port <= 65535;
    }

    public static HostPort parse(String text) {
        if (text == null) {
            return null;
        }
        int colon = text.lastIndexOf(':');
        if (colon <= 0) {
            return null;
        }
        try {
            String host = text.substring(0, colon).trim();
            if (host.startsWith("[") && host.endsWith("]")) {
                host = host.substring(1, host.length() - 1);
            }
            return new HostPort(host, Integer.parseInt(text.substring(colon + 1).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A set stored as its members' texts joined by "|" or ",". */
    public static LinkedHashSet<HostPort> parseSet(String text) {
        LinkedHashSet<HostPort> set = new LinkedHashSet<>();
        if (text != null) {
            for (String item : text.split("[|,]")) {
                HostPort hp = parse(item);
                if (hp != null && hp.isValid()) {
                    set.add(hp);
                }
            }
        }
        return set;
    }

    public static LinkedHashSet<HostPort> fromSet(Collection<String> texts) {
        LinkedHashSet<HostPort> set = new LinkedHashSet<>();
        if (texts != null) {
            for (String item : texts) {
                HostPort hp = parse(item);
                if (hp != null && hp.isValid()) {
                    set.add(hp);
                }
            }
        }
        return set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof HostPort)) {
            return false;
        }
        HostPort other = (HostPort) o;
        return port == other.port && (host == null ? other.host == null : host.equals(other.host));
    }

    @Override
    public int hashCode() {
        return (host == null ? 0 : host.hashCode()) * 31 + port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
