package kit.collection;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getItem(List<? extends T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
