package core.service.common;

/** Names of the events the monitor knows of (their public String fields are registered at start). */
public final class EventKeys {
    public static final String KEY_START = "app_start";
    public static final String KEY_NETWORK = "network_change";

    private EventKeys() {
    }
}
