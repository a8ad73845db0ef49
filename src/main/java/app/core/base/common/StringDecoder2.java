package app.core.base.common;

/**
 * Written from its callers.
 */
public class StringDecoder2 {

    public static String decode(String arg0) {
        return arg0;
    }
}
