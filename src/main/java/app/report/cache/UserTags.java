package app.report.cache;

/**
 * Written from its callers.
 */
public class UserTags {

    public static void init() {
    }

    public static void flush() {
    }
}
