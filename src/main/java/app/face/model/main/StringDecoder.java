package app.face.model.main;

/** Hidden strings: no decoder is written; the argument is handed back as it is. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
