package app2.ads.Callback2.util;

/** Stands for the string decoder; no decoder is written: the argument is handed back. */
public final class StringKeys {
    private StringKeys() {
    }

    public static String get(String s) {
        return s;
    }
}
