package app.common.util.helper;

/**
 * Written from its callers (a missing decoder class: hands its argument back as it is).
 */
public final class StringDecoder {

    public static String decode(String arg0) {
        return arg0;
    }
}
