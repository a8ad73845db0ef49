package app.image4;

/** Something started that can be cancelled. */
public interface Cancelable {
    /** Cancels nothing: for callers that have nothing running. */
    Cancelable NONE = () -> {
    };

    void cancel();
}
