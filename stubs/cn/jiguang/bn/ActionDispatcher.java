/* Stand-in for JCore's settings of where its servers are (its built-in server lists, the SRV domain and the
 * fallback host, and the custom host/port a debug setting puts in their place), missing from the tree: written
 * from its callers (AddressConnector, ProbeTask). The built-in lists are among the SDK's hidden strings, so
 * they hold nothing here. */
package cn.jiguang.bn;

import java.util.LinkedHashSet;
import java.util.Set;

public class ActionDispatcher {
    public static String customHost;
    public static int customPort;
    public static final Set<String> addresses = new LinkedHashSet<>();
    public static final Set<String> fallbackAddresses = new LinkedHashSet<>();
    public static String hostName;
    public static String fallbackDomain;
    public static String fallbackHost;

    public static Set<String> getAddresses() {
        return addresses;
    }

    public static Set<String> getFallbackAddresses() {
        return fallbackAddresses;
    }

    public static String getFallbackDomain(android.content.Context context) {
        return fallbackDomain;
    }

    public static String getFallbackHost(android.content.Context context) {
        return fallbackHost;
    }

    public static String getHostName() {
        return hostName;
    }
}
