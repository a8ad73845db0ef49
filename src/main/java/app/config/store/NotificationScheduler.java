package app.config.store;

/**
 * Written from its callers.
 */
public class NotificationScheduler {
    public static final NotificationScheduler SINGLETON = new NotificationScheduler();


    public static NotificationScheduler getInstance() {
        return SINGLETON;
    }

    public void schedule(android.os.Looper arg0) {
    }

    public void scheduleOn(android.os.Looper arg0) {
    }
}
