package core.util.lang;

/** Null-safe equality. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
