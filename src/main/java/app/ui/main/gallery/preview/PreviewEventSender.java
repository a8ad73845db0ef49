package app.ui.main.gallery.preview;

import app.analytics.events.AnalyticsEvents;

public final class PreviewEventSender {
    public static final PreviewEventSender INSTANCE = new PreviewEventSender();

    public void trackEvent(String category, String action, String label) {
        // the second to last argument marks which parameters take their default values
        AnalyticsEvents.sendFullEvent(category, action, label, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, 131064, null);
    }

    public void trackEvent(String category, String action) {
        AnalyticsEvents.sendEvent(category, action, null, null, null, null, null, null, null, null, null, null, 4092, null);
    }
}
