package app.analytics.event.params;

/**
 * Written from its callers.
 */
public class AnalyticsParams {

    public static final AnalyticsParams INSTANCE = new AnalyticsParams();

    public long convert(long arg0) {
        return 0L;
    }
}
