package u930u94du924u935u937.u924u94du935u94du93fu92eu924;

import java.util.List;

/** List helpers (as kotlin.collections): the element at an index, or null. */
public final class u924u92eu930_2 {
    private u924u92eu930_2() {
    }

    /** The element at index, or null when index is outside the list (getOrNull). */
    public static <T> T तवममते्(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
