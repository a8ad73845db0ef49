package base.runtime.checks;

/** Argument checks and null-safe equality. */
public final class Checks {
    private Checks() {
    }

    /** Throws when a parameter declared non-null is null. */
    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
