package core.runtime.internal;

/**
 * Null and equality checks used by the code around it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Logs that the named thing failed, with the message. */
    public static void fail(String name, String message) {
        android.util.Log.w("Preconditions", name + message);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
