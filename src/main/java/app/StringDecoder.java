package app;

/**
 * Decoder of the app's hidden strings: no decoder is linked into this build, so a string is handed
 * back as it is.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }

    public static String get(String s) {
        return s;
    }
}
