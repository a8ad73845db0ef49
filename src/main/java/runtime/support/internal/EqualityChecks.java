package runtime.support.internal;

/** Null-safe equality of two values, as the data classes' equals() use it. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
