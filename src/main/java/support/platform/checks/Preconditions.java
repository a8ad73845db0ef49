package support.platform.checks;

/** Null checks of parameters and of values handed back by the platform. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression);
        }
    }

    /** Float equality as Kotlin's data classes compare their float fields (Float.compare). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
