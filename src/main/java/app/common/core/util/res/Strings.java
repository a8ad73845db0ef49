package app.common.core.util.res;

/**
 * Written from its callers.
 */
public class Strings {

    public static int no_network = 0;

    public static int no_browser = 0;
}
