package lib.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The items of an array as a new ArrayList, in order (callers keep it as an ArrayList). */
    public static <T> List<T> asList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
