package app.cache.receiver;

/**
 * Written from its callers.
 */
public class CacheInitializer {

    public static void init(android.content.Context arg0) {
    }
}
