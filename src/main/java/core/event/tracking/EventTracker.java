package core.event.tracking;

/** Event tracking; FilterSettings holds a Listener of it. */
public final class EventTracker {
    /** Told of a tracked event (marker: nothing calls it). */
    public interface Listener {
    }
}
