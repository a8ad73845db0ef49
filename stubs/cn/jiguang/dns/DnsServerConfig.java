/* Stand-in for a piece of the DNS message codec bundled in JCore (used by its SRV resolver HostResolver), missing
 * from the tree: written from its callers; encodes a query and reads the answers of a standard DNS message. */
package cn.jiguang.dns;

import java.util.ArrayList;
import java.util.List;

/** The DNS servers the resolver may ask: the system's (its net.dns1..4 properties). */
public class DnsServerConfig {
    private static final DnsServerConfig INSTANCE = new DnsServerConfig();

    public static DnsServerConfig getInstance() {
        return INSTANCE;
    }

    public String[] getServerAddresses() {
        List<String> servers = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            String value = systemProperty("net.dns" + i);
            if (value != null && !value.isEmpty()) {
                servers.add(value);
            }
        }
        return servers.toArray(new String[0]);
    }

    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return (String) c.getMethod("get", String.class).invoke(null, key);
        } catch (Throwable e) {
            return null;
        }
    }
}
