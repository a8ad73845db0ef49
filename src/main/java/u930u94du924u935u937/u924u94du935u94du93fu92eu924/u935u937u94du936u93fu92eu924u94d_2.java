package u930u94du924u935u937.u924u94du935u94du93fu92eu924;

import java.util.ArrayList;
import java.util.List;

/** Conversion helpers: a value's text, a one-element list. */
public final class u935u937u94du936u93fu92eu924u94d_2 {
    private u935u937u94du936u93fu92eu924u94d_2() {
    }

    /** The decimal text of the value. */
    public static String शिमर(int value) {
        return String.valueOf(value);
    }

    /** A modifiable list holding the one element (mutableListOf). */
    public static <T> List<T> शिमर(T element) {
        List<T> list = new ArrayList<>();
        list.add(element);
        return list;
    }
}
