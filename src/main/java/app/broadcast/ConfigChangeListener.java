package app.broadcast;

/**
 * Told when the app's configuration has changed.
 */
public interface ConfigChangeListener {
    void onConfigChanged();
}
