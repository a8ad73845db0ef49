package shared.device.util.metrics;

/**
 * Written from its callers.
 */
public class DpUtils {

    public static String get(String arg0) {
        return null;
    }
}
