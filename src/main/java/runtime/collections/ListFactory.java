package runtime.collections;

import java.util.Collections;
import java.util.List;

/**
 * List factories.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /** A fixed-size list over the given items. */
    public static <T> List<T> asList(T[] items) {
        return java.util.Arrays.asList(items);
    }

    /** A new empty mutable list. */
    public static <T> List<T> create() {
        return new java.util.ArrayList<>();
    }
}
