package app.store;

/**
 * What started a settings sync. urgent syncs run at once; quiet ones run without waiting for a
 * source to be ready and report nothing to the user.
 */
public enum SyncTrigger {
    APP_FOREGROUND(true, false),
    APP_BACKGROUND(false, true),
    MSG_TIMER(false, true),
    MANUAL_CHECK_APP_UPDATE(true, false);

    public final boolean urgent;
    public final boolean quiet;

    SyncTrigger(boolean urgent, boolean quiet) {
        this.urgent = urgent;
        this.quiet = quiet;
    }
}
