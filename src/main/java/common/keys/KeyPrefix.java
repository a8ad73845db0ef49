package common.keys;

/** The prefix put before the keys of one kind of stored value. */
public final class KeyPrefix {
    public final int kind;
    public final String text;

    public KeyPrefix(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
