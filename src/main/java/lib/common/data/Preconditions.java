package lib.common.data;

/** Null-safe checks and comparisons for the code of this package. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
