package platform.report.core;

/**
 * Written from its callers.
 */
public class ErrorReporter {

    public static void reportError(Throwable arg0) {
    }
}
