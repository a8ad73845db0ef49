package base.lang.check;

/** Null-safe equality, as the data classes' equals() use it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return equal(a, b);
    }
}
