package app.core.common.base;

/** Stands for the string decoder; no decoder is written: the argument is handed back. */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decode(String s) {
        return s;
    }
}
