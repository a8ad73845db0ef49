package app.ui.lazy;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventTracker {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<EventTracker> lazyInstance = LazyKt.lazy(() -> new EventTracker());
    public int position;
    public int size = 1;
    public HashSet<Listener2> listeners = new HashSet<>();

    public interface Listener2 {
        void onChanged(int position);
    }

    public EventTracker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EventTracker getInstance() {
            return EventTracker.getLazyInstance().getValue();
        }
    }

    public EventTracker() {
    }

    public static final Lazy<EventTracker> getLazyInstance() {
        return lazyInstance;
    }

    public final void setPosition(int i) {
        this.position = i;
        for (Listener2 listener2 : this.listeners) {
            listener2.onChanged(i);
        }
    }

    public final void addListener(Listener2 listener) {
        this.listeners.add(listener);
    }

    public final void clearListeners() {
        this.listeners.clear();
    }

    public final void removeListener(Listener2 listener) {
        this.listeners.remove(listener);
    }

    public final int getSize() {
        return this.size;
    }

    public final int getPosition() {
        return this.position;
    }
}
