package app.storage;

/**
 * Written from its callers.
 */
public class KeyValueCache {

    public static String get(android.content.Context arg0, String arg1) {
        return null;
    }

    public static void put(String arg0, String arg1) {
    }
}
