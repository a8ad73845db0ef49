package u930u94du924u935u937.u924u94du935u94du93fu92eu924;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers (as kotlin.collections): empty lists, lists of elements, the index overflow error. */
public final class u924u936u941u94du92eu937u924u941u941_2 {
    private u924u936u941u94du92eu937u924u941u941_2() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /** The empty list (emptyList). */
    public static <T> List<T> षवातम() {
        return Collections.emptyList();
    }

    /** A list of the elements (listOf). */
    @SafeVarargs
    public static <T> List<T> माम(T... elements) {
        return elements.length > 0 ? new ArrayList<>(Arrays.asList(elements)) : Collections.emptyList();
    }

    /** Throws the error of an index that overflowed (throwIndexOverflow). */
    public static void मतत््रव() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
