package app.core.lib.common;

/** Hidden-string decoder of the video guide; the decoder is not in the tree, so it hands its argument back. */
public final class KeeperCrypto {
    private KeeperCrypto() {
    }

    public static String decode(String value) {
        return value;
    }
}
