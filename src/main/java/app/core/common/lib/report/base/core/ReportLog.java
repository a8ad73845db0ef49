package app.core.common.lib.report.base.core;

import android.util.Log;

/** The report log: a line for each thing reported (the music photo preview logs the key of a photo it could not find). */
public final class ReportLog {
    public static final ReportLog INSTANCE = new ReportLog();

    public final void log(String message) {
        Log.i("Report", String.valueOf(message));
    }
}
