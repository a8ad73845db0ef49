package shared.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
