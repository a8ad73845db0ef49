package app.config3;

/**
 * Written from its callers.
 */
public class EventReporter {

    public static void report(String arg0, String arg1, String arg2, String arg3, String arg4) {
        app.analytics.events.AnalyticsEvents.sink("report", arg0, arg1, arg2, arg3, arg4);
    }

    public static void report(int code) {
        app.analytics.events.AnalyticsEvents.sink("report", code);
    }
}
