package app.ads.loading.core;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String get(String s) {
        return s;
    }
}
