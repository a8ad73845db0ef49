package app.common.adjust.callback.events;

/** The adjust view's callback, as the effect listener AdjustView sets it. */
public interface AdjustCallback {
}
