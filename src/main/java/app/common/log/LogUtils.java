package app.common.log;

import app.report.model.ReportLogKt;

/**
 * Written from its callers.
 */
public class LogUtils {

    public static void d(String message, String tag) {
        ReportLogKt.debug(message, tag);
    }

    public static void i(String message, String tag) {
        ReportLogKt.info(message, tag);
    }

    public static void v(String message, String tag) {
        ReportLogKt.debug(message, tag);
    }
}
