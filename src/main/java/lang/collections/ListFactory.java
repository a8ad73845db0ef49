package lang.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List builders. */
public final class ListFactory {

    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(Arrays.asList(elements));
    }
}
