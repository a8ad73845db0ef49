package u930u94du924u935u937.u924u94du935u94du93fu92eu924;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Map builders. */
public final class u935u947_2 {
    private u935u947_2() {
    }

    /** A read-only map holding the one pair. */
    public static <K, V> Map<K, V> षषाम्ेशतर(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
