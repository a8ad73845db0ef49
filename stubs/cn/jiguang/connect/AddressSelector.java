/* Stand-in for JCore's ranking of server addresses by their past connection results, missing from the tree:
 * written from its callers (ConnectTask records each attempt, AddressConnector orders what it tries). */
package cn.jiguang.connect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class AddressSelector {
    private static final Map<String, long[]> RESULTS = new HashMap<>();

    /** result 1 = connected, -1 = failed after elapsed ms. */
    public static synchronized void recordResult(Object context, HostPort address, int result, long elapsed) {
        if (address != null) {
            RESULTS.put(address.toString(), new long[]{result, elapsed, System.currentTimeMillis()});
        }
    }

    /** The addresses with those that failed since {@code since} put last (in their order). */
    public static synchronized <T extends HostPort> LinkedHashSet<T> select(android.content.Context context,
            LinkedHashSet<T> addresses, long since) {
        LinkedHashSet<T> ordered = new LinkedHashSet<>();
        List<T> failed = new ArrayList<>();
        if (addresses == null) {
            return ordered;
        }
        for (T address : addresses) {
            long[] r = RESULTS.get(address.toString());
            if (r != null && r[0] < 0 && r[2] >= since) {
                failed.add(address);
            } else {
                ordered.add(address);
            }
        }
        ordered.addAll(failed);
        return ordered;
    }
}
