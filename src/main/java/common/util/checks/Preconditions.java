package common.util.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
