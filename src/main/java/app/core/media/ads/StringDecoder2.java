package app.core.media.ads;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decode(String s) {
        return s;
    }
}
