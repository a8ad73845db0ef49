package runtime.core.checks;

/** Argument checks of the payment helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws a NullPointerException naming the argument when it is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Throws an IllegalArgumentException naming the argument when it is null or empty. */
    public static void checkNotEmpty(CharSequence value, String name) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(name);
        }
    }

    /** The value, or the fallback when the value is null. */
    public static <T> T orDefault(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
