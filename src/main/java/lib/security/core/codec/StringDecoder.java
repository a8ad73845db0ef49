package lib.security.core.codec;

/**
 * Written from its callers.
 */
public class StringDecoder {

    public static String decode(String arg0) {
        return arg0;
    }
}
