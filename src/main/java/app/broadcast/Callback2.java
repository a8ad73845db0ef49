package app.broadcast;

/**
 * Told when the app's configuration has changed.
 */
public interface Callback2 {
    void onConfigChanged();
}
