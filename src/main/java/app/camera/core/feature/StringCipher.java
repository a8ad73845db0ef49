package app.camera.core.feature;

/**
 * Written from its callers.
 */
public class StringCipher {

    public static String decode(String arg0) {
        return arg0;
    }
}
