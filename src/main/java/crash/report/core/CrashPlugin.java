package crash.report.core;

/**
 * Written from its callers.
 */
public class CrashPlugin {
    /** What a plugin wants after a crash: go on, kill the process now, or kill it after the report. */
    public enum Outcome {
        CONTINUE, KILL, KILL_DELAYED
    }

    /** Adds what the plugin knows to the crash's report. */
    public void onReport(app.cache8.ResourceBundle report, Thread thread, Throwable error) {
    }

    public void onAfterCrash() {
    }

    /** Called with the report when the app crashes. */
    public void onCrash(BundleStore store, Thread thread, Throwable error) {
    }

    /** Adds what this plugin collects to the crash report. */
    public void collect(BundleStore store, Thread thread, Throwable error) {
    }

    /** Whether a plugin dealt with an exception itself (handleException). */
    public enum Result {
        HANDLED, UNHANDLED
    }

    /** A plugin that can take care of an exception answers HANDLED. */
    public Result handleException(Thread thread, Throwable error) {
        return Result.UNHANDLED;
    }

    /** An exception a plugin handled lets the app go on; otherwise the process ends after the report. */
    public crash.report.core.CrashPlugin.Outcome handleCrash(Thread thread, Throwable error) {
        return handleException(thread, error) == Result.HANDLED ? Outcome.CONTINUE : Outcome.KILL_DELAYED;
    }
}
