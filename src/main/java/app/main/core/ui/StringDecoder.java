package app.main.core.ui;

/**
 * Written from its callers.
 */
public class StringDecoder {

    public static String decode(String arg0) {
        return arg0;
    }
}
