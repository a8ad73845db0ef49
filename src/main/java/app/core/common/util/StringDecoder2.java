package app.core.common.util;

/**
 * Written from its callers.
 */
public class StringDecoder2 {

    public static String decode(String arg0) {
        return arg0;
    }
}
