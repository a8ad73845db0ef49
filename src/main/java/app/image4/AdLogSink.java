package app.image4;

import app.report.model.ReportLogKt;

/**
 * Written from its callers.
 */
public class AdLogSink {

    public static final AdLogSink INSTANCE = new AdLogSink();
    public static final AdLogSink EVENT = new AdLogSink();

    public Object log(String tag, String message) {
        ReportLogKt.debug(message, tag);
        return null;
    }

    public Object send(String arg0, String arg1) {
        return log(arg0, arg1);
    }

    public static Object log$default(AdLogSink arg0, String arg1, String arg2, Object arg3, int arg4, Object arg5) {
        return arg0.log(arg1, arg2);
    }

    public Object d(String arg0, String arg1) {
        return log(arg0, arg1);
    }

    public static Object debug(AdLogSink arg0, String arg1, String arg2, Object arg3, int arg4, Object arg5) {
        return arg0.log(arg1, arg2);
    }

    public static Object sendEvent(Object sink, String tag, String message, Object arg3, int arg4, Object arg5) {
        return ((AdLogSink) sink).log(tag, message);
    }
}
