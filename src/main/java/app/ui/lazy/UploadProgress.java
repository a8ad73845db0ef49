package app.ui.lazy;

import app.analytics.events.AnalyticsEvents;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Records which tab of the photo tabs was used. */
public final class UploadProgress {
    public static final Lazy<UploadProgress> lazyTracker = LazyKt.lazy(UploadProgress::new);
    public static final java.util.function.Supplier<UploadProgress> tracker = lazyTracker::getValue;

    public final void trackTab(int tab) {
        AnalyticsEvents.record("photo_tab", new Object[]{tab});
    }

    public final void trackExit() {
        AnalyticsEvents.record("photo_tab_exit", new Object[0]);
    }
}
