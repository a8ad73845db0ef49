package lib.core.common.util;

/** Stands for the string decoder; no decoder is written: the argument is handed back. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
