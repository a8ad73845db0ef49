package base.collection;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.ArgumentPair;

public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> of(ArgumentPair<? extends K, ? extends V>... pairs) {
        return toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(ArgumentPair<? extends K, ? extends V>[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ArgumentPair<? extends K, ? extends V> pair : pairs) {
            if (pair != null) {
                map.put(pair.first, pair.second);
            }
        }
        return map;
    }
}
