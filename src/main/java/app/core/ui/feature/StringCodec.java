package app.core.ui.feature;

/** Hidden-string decoder of the link router; the decoder is not in the tree, so it hands its argument back. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String value) {
        return value;
    }
}
