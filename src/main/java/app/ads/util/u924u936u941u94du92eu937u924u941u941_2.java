package app.ads.util;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class u924u936u941u94du92eu937u924u941u941_2 {
    private u924u936u941u94du92eu937u924u941u941_2() {
    }

    public static String शरे्त(String s) {
        return s;
    }
}
