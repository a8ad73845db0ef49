package common.helper;

/**
 * Written from its callers.
 */
public class Callback2 {

    public static boolean isValid(android.content.Context arg0) {
        return false;
    }
}
