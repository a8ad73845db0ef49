package common.util;

import java.util.List;

/** Index look-ups on lists that give null instead of throwing. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The element at position, or null when there is none. */
    public static <T> T findItem(List<? extends T> list, int position) {
        return getOrNull(list, position);
    }

    /** The first element, or null for an empty list. */
    public static <T> T intervalTwo(List<? extends T> list) {
        return getOrNull(list, 0);
    }
}
