package app.core.text.codec;

/**
 * The app's hidden-string decoder: there is no decoder, so it hands its argument back as it is.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
