package common.util.check;

/** Null-safe checks and comparisons for the code of this package. */
public final class Comparisons {

    private Comparisons() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
