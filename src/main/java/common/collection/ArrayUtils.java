package common.collection;

import java.util.List;

/**
 * List helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at the index, or null when the index is outside the list. */
    public static <T> T get(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
