package app.channel.migration;

/**
 * Told when the app facts have been (re)initialized.
 */
public interface Listener2 {
    void onInitialized(AppInfoImpl info);
}
