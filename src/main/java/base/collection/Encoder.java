package base.collection;

import java.util.Map;
import java.util.TreeMap;

/** Puts request parameters in their signing order: sorted by key. */
public final class Encoder {
    private Encoder() {
    }

    public static <V> Map<String, V> encode(Map<String, V> params) {
        return new TreeMap<>(params);
    }
}
