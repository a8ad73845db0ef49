package app.codec.tables;

/**
 * Nibble-swapped names (see app.util3.NibbleCodec) that HookDetector looks for. The tables are
 * hidden data that the tree does not hold, so they are empty here.
 */
public final class ByteTables {

    public static byte[] encodedClassName = new byte[0];

    public static byte[] encodedStackMarker = new byte[0];

    private ByteTables() {
    }
}
