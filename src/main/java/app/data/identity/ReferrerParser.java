package app.data.identity;

/**
 * Written from its callers.
 */
public class ReferrerParser {

    public static void prefetch() {
    }
}
