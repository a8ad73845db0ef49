package app.tracking.sdk.model;

/** How an event is recorded: a plain event, or one that carries a measured duration. */
public enum EventKind {
    PLAIN,
    TIMED
}
