package app.shared.guard;

/** Null-safe checks and comparisons for the code of this package. */
public final class EqualityChecks {

    private EqualityChecks() {
    }

    /** True when both are equal (both null counts as equal). */
    public static boolean check(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
