package app.face.core.feature;

/** Stands for the string decoder; no decoder is written: the argument is handed back. */
public final class MessageCodecs {
    private MessageCodecs() {
    }

    public static String talks(String s) {
        return s;
    }
}
