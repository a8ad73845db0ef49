package base.common.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
