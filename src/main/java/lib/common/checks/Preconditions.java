package lib.common.checks;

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

    public static String format(String format, Object arg) {
        return String.format(format, arg);
    }
}
