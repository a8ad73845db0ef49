package stats.constants;

/** The broadcasts the network state monitor listens to. */
public final class MonitorActions {
    /** The user unlocked the device. */
    public static final String शरे्त = "android.intent.action.USER_PRESENT";
    /** The screen went off. */
    public static final String शिमर = "android.intent.action.SCREEN_OFF";
    /** The connectivity changed. */
    public static final String षषाम्ेशतर = "android.net.conn.CONNECTIVITY_CHANGE";

    private MonitorActions() {
    }
}
