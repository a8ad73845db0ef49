package lib.runtime.internal;

/**
 * Null and equality checks used by the code around it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEquals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void log(String message, String tag) {
        android.util.Log.d(tag, String.valueOf(message));
    }
}
