package lang;

import kotlin.Pair;

/** Pair builder. */
public final class u936u93eu935u92e_2 {
    private u936u93eu935u92e_2() {
    }

    /** The pair of first and second. */
    public static <A, B> Pair<A, B> शरे्त(A first, B second) {
        return new Pair<>(first, second);
    }
}
