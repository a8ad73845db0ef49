package app.crypto.internal.strings;

/**
 * The app's hidden-string decoder: there is no decoder, so it hands its argument back as it is.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
