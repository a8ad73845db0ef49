package stats.bundle;

/**
 * Written from its callers.
 */
public class Callback2 {

    public static void copyValue(String arg0, Object arg1, android.os.Bundle arg2, android.os.Bundle arg3) {
    }
}
