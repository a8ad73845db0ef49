package app.notify;

import java.util.HashSet;

/**
 * Holds the notification set-up of the app: the versions and key given at start, the app's
 * NotifyCallback, the receiver of the notification actions and the request codes not to show.
 */
public final class NotifyRegistry {
    public static int versionMajor;
    public static int versionMinor;
    public static int versionPatch;
    public static String appKey;
    public static boolean initialized;
    public static volatile NotifyCallback callback;
    public static volatile Object receiver;
    public static final HashSet<Integer> blockedCodes = new HashSet<>();

    private NotifyRegistry() {
    }

    public static void init(int major, int minor, int patch, String key) {
        versionMajor = major;
        versionMinor = minor;
        versionPatch = patch;
        appKey = key;
        initialized = true;
    }

    public static void register(NotifyCallback notifyCallback) {
        callback = notifyCallback;
    }

    public static NotifyCallback get() {
        return callback;
    }

    public static NotifyCallback getCallback() {
        return callback;
    }

    /** Sets the receiver that the notification actions go to. */
    public static void dispatch(Object actionReceiver) {
        receiver = actionReceiver;
    }

    public static HashSet<Integer> getBlockedCodes() {
        return blockedCodes;
    }
}
