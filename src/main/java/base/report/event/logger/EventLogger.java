package base.report.event.logger;

/**
 * Written from its callers.
 */
public class EventLogger {

    public static void show() {
        app.analytics.events.AnalyticsEvents.sink("show");
    }

    public static void dismiss() {
        app.analytics.events.AnalyticsEvents.sink("dismiss");
    }

    public static void cancel() {
        app.analytics.events.AnalyticsEvents.sink("cancel");
    }
}
