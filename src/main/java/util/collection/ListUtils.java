package util.collection;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
