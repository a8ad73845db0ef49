package shared.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.ArgumentPair;

public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    /** A map of the pairs in their order; a later pair with the same key replaces the earlier value. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(ArgumentPair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ArgumentPair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
