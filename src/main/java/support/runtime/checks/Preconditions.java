package support.runtime.checks;

/** Argument checks and null-safe equality. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws a NullPointerException naming the argument when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Throws a NullPointerException naming the expression when its value is null. */
    public static void checkObject(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression);
        }
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isSame(Object a, Object b) {
        return equal(a, b);
    }

    /** The key followed by the message. */
    public static String formatMessage(String key, String message) {
        return key + message;
    }
}
