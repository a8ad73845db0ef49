package app.detect.probe;

/**
 * Nibble-swapped names (see app.util3.NibbleCodec) that XposedDetector looks for. The tables are
 * hidden data that the tree does not hold, so they are empty here.
 */
public final class EncodedStrings {

    public static byte[] PROBE_CLASS_NAME = new byte[0];

    public static byte[] STACK_FRAME_MARKER = new byte[0];

    private EncodedStrings() {
    }
}
