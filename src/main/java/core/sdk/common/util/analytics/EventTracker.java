package core.sdk.common.util.analytics;

/**
 * Written from its callers.
 */
public class EventTracker {

    public static void trackAction$default(String arg0, Object arg1, Object arg2, String arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, String arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        app.analytics.events.AnalyticsEvents.sink("trackAction$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendEventWithDefaults$default(String arg0, Object arg1, String arg2, Object arg3, Object arg4, String arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        app.analytics.events.AnalyticsEvents.sink("sendEventWithDefaults$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }
}
