package app.report.identity;

/**
 * Written from its callers.
 */
public class IdentityUtil {

    public static void refresh() {
    }

    public static void reset() {
    }
}
