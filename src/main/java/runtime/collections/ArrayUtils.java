package runtime.collections;

import java.util.List;

/**
 * List helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The only element of the list; fails when the list is empty or has more than one. */
    public static <T> T single(List<? extends T> list) {
        switch (list.size()) {
            case 0:
                throw new java.util.NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getItemAt(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
