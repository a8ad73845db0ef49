package shared.collections;

import java.util.Collection;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T get(List<? extends T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The last element; throws when the list is empty. */
    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }

    public static <T> boolean contains(Collection<? extends T> collection, T element) {
        return collection.contains(element);
    }
}
