package strings.codec.runtime.util;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
