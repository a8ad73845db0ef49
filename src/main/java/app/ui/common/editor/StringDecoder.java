package app.ui.common.editor;

/** The hidden strings' decoder under this name: no decoder is known, so a string is handed back as it is. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encrypted) {
        return encrypted;
    }
}
