package app.core.data.common.core;

/** The data layer's events. */
public interface Events {
    /** A listener of the events; snow.NoOpCallback listens to none. */
    interface Callback {
    }
}
