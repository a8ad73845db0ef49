package common.keys;

public final class KeyPrefixes {
    private KeyPrefixes() {
    }

    public static KeyPrefix create(int kind, String text) {
        return new KeyPrefix(kind, text);
    }
}
