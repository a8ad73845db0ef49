package app.cache8;

/**
 * Written from its callers.
 */
public class CrashRecorder {

    public static void report(Throwable arg0) {
        CrashHandler.report(arg0);
    }
}
