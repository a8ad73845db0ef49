package app.common.log;

/**
 * Written from its callers.
 */
public class LogUtils {

    public static void d(String arg0, String arg1) {
    }

    public static void i(String arg0, String arg1) {
    }

    public static void v(String arg0, String arg1) {
    }
}
