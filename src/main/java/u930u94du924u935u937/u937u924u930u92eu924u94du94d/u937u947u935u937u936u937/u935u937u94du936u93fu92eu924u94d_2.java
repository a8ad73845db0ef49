package u930u94du924u935u937.u937u924u930u92eu924u94du94d.u937u947u935u937u936u937;

/** Null and equality checks that compiled code calls on parameters and platform values. */
public final class u935u937u94du936u93fu92eu924u94d_2 {
    private u935u937u94du936u93fu92eu924u94d_2() {
    }

    /** A parameter declared non-null arrived as null. */
    public static void षवातम(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /** A value returned by platform code and used as non-null is null. */
    public static void शरत(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Null-safe equality. */
    public static boolean शिमर(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
