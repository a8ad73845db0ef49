package platform.report.core;

/**
 * Written from its callers.
 */
public class MenuItem {

    public static void reportError(Throwable arg0) {
    }
}
