package common.collections;

import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** Index of the last element, -1 for an empty list. */
    public static int getLastIndex(List<?> list) {
        return list.size() - 1;
    }
}
