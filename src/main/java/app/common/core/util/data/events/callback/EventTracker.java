package app.common.core.util.data.events.callback;

/** The callback CallbackHolder keeps; its callers name no member of it. */
public interface EventTracker {
}
