package app.common.base.util.config.core;

/**
 * Written from its callers.
 */
public class AppConfigHelper {

    public static void init() {
    }
}
