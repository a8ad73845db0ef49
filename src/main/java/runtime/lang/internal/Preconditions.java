package runtime.lang.internal;

/** Null-safe checks and comparisons for the code of this package. */
public final class Preconditions {

    private Preconditions() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }
}
