package app.common.core.util;

/** Stands for the string decoder; no decoder is written: the argument is handed back. */
public final class StringEncryptor {
    private StringEncryptor() {
    }

    public static String getDecrypted(String s) {
        return s;
    }
}
