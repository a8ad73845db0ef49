package crash.core.report.impl;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.ads.util.StringKeys;
import app.cache8.CrashReportFactory;
import app.cache8.ResourceBundle;

/** Writes a crash's stack trace and the app's details into its report. */
public class CrashReporter {
    public static final String KEY_STACK = StringKeys.decode("");
    public static final String KEY_INFO = StringKeys.decode("");

    public final Context context;
    public final Callback2 info;

    /** The details a report carries. */
    public interface Callback2 {
        String getChannelId();

        String getTimestamp();

        String getSdkVersion();

        String getAppVersion();
    }

    public CrashReporter(Context context, Callback2 info) {
        this.context = context;
        this.info = info;
    }

    public static ResourceBundle createReport(Context context, Throwable error) {
        ResourceBundle report = CrashReportFactory.createMarker(context, error);
        report.getStore().putString(KEY_STACK, stackTrace(error));
        return report;
    }

    public static String stackTrace(Throwable error) {
        if (error == null) {
            return "";
        }
        StringWriter text = new StringWriter();
        error.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    public void report(ResourceBundle report, Thread thread, Throwable error) {
        report.getStore().putString(KEY_STACK, stackTrace(error));
        if (info != null) {
            report.getStore().putString(KEY_INFO, info.getChannelId() + "\n" + info.getTimestamp() + "\n"
                    + info.getSdkVersion() + "\n" + info.getAppVersion());
        }
    }
}
