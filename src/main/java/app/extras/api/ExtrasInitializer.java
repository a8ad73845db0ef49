package app.extras.api;

/**
 * Written from its callers.
 */
public class ExtrasInitializer {

    public static void init(android.app.Application arg0) {
    }
}
