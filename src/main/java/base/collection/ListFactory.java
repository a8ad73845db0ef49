package base.collection;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }
}
