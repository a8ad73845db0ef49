package app.core.main.feature;

/** Hidden-string decoder: no decoding, the argument is handed back as it is. */
public final class StringDecoder2 {

    private StringDecoder2() {
    }

    public static String decode(String s) {
        return s;
    }
}
