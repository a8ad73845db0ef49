package base.codec.common.stats;

/** String decoder: the strings stay hidden, so the argument is handed back as it is. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
