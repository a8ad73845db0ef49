package common.helper;

/**
 * Written from its callers.
 */
public class ContextChecker {

    public static boolean isValid(android.content.Context arg0) {
        return arg0 != null && !(arg0 instanceof android.app.Activity && ((android.app.Activity) arg0).isFinishing());
    }
}
