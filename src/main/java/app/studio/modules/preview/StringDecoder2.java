package app.studio.modules.preview;

/**
 * The app's hidden-string decoder: there is no decoder, so it hands its argument back as it is.
 */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String of(String s) {
        return s;
    }
}
