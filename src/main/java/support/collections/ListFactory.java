package support.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** New and empty lists. */
public final class ListFactory {
    private ListFactory() {
    }

    /** A new, empty, modifiable list. */
    public static <T> List<T> create() {
        return new ArrayList<>();
    }

    /** The shared empty list. */
    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
