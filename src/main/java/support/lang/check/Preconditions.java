package support.lang.check;

/**
 * Null and equality checks used by the code around it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean isSame(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
