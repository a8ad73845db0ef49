package app.feature.base.state;

/** The camera session's state shared between its views. */
public final class SessionState {
    /** Whether the shutter plays its sound. */
    public static boolean soundEnabled = true;

    private SessionState() {
    }
}
