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

    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
