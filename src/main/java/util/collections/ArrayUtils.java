package util.collections;

import java.util.List;

/** Index look-ups on lists that give null instead of throwing. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getItem(List<? extends T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
