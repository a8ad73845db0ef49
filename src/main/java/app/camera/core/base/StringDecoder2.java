package app.camera.core.base;

/**
 * Written from its callers.
 */
public class StringDecoder2 {

    public static String decode(String arg0) {
        return arg0;
    }
}
