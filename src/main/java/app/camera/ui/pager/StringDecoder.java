package app.camera.ui.pager;

/** Hidden-string decoder: no decoding, the argument is handed back as it is. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
