package app.common.util;

public class Preconditions {
    /**
     * 校验非空，若 value == null 则抛出异常
     */
    public static void checkNotNull(Object value, String msg) {
        if (value == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
