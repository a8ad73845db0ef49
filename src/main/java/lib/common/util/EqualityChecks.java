package lib.common.util;

public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
