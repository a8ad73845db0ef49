package app.ui.lazy;

import app.analytics.events.AnalyticsEvents;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Records which tab of the photo tabs was used. */
public final class UploadProgress {
    public static final Lazy<UploadProgress> lazyTracker = LazyKt.lazy(UploadProgress::new);
    public static final java.util.function.Supplier<UploadProgress> tracker = lazyTracker::getValue;

    public final java.util.List<Listener2> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public int status;
    public int mode;

    /** Told of an upload's progress. */
    public interface Listener2 {
        void onProgress(int type);
    }

    public final void addListener(Listener2 listener) {
        listeners.add(listener);
    }

    public final void removeListener(Listener2 listener) {
        listeners.remove(listener);
    }

    public final int getStatus() {
        return status;
    }

    public final int getMode() {
        return mode;
    }

    public final void trackTab(int tab) {
        AnalyticsEvents.record("photo_tab", new Object[]{tab});
    }

    public final void trackExit() {
        AnalyticsEvents.record("photo_tab_exit", new Object[0]);
    }
}
