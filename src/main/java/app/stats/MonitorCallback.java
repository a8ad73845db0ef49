package app.stats;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the monitor's report bundles to the registered listeners. */
public class MonitorCallback {
    public interface Listener {
        void onReport(Bundle bundle);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile Bundle last;

    public void addListener(Listener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void dispatch(Bundle bundle) {
        last = bundle;
        for (Listener l : listeners) {
            l.onReport(bundle);
        }
    }

    /** The last bundle dispatched, or null. */
    public Bundle getLast() {
        return last;
    }
}
