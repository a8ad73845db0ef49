package app.common.base.util.receiver;

/**
 * Written from its callers.
 */
public class ContextRegistry {

    public static void attach(android.content.Context arg0) {
    }
}
