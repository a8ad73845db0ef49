package app.report.cache;

/**
 * Written from its callers.
 */
public class UserTags {

    public static void init() {
    }

    public static void flush() {
    }

    /** The tags' state as the settings timer reads it (-2 asks the special source for a last load). */
    public static volatile int state;

    public static int getState() {
        return state;
    }

    public static void refresh() {
    }
}
