package common.collections;

import java.util.List;

/** Search helpers. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static <T> int indexOf(List<? extends T> list, T element) {
        return list.indexOf(element);
    }

    public static <T> int indexOf(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            if (element == null ? array[i] == null : element.equals(array[i])) return i;
        }
        return -1;
    }
}
