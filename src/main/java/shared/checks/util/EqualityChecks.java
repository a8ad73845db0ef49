package shared.checks.util;

/** Null-safe checks and comparisons for the code of this package. */
public final class EqualityChecks {

    private EqualityChecks() {
    }

    /** True when both paths are the same (both null counts as the same). */
    public static boolean isValidPath(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
