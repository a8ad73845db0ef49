package lib.runtime.util;

/** Null-safe checks and comparisons for the code of this package. */
public final class EqualityChecks {

    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
