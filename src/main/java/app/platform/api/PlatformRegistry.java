package app.platform.api;

/**
 * Written from its callers.
 */
public class PlatformRegistry {

    public static void init(android.app.Application arg0) {
    }
}
