package runtime.collections;

import java.util.Collections;
import java.util.List;

/**
 * List factories.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
