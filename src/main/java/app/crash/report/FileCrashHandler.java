package app.crash.report;

import app.ads.util.StringKeys;
import app.cache8.ResourceBundle;

/** Adds the thread a crash happened on to its report. */
public class FileCrashHandler {
    public static final String KEY_THREAD = StringKeys.decode("");

    public void report(ResourceBundle report, Thread thread, Throwable error) {
        report.getStore().putString(KEY_THREAD, thread != null ? thread.getName() : "");
    }
}
