/*
 * Holds one name constant set when the class loads; a second result is discarded.
 */
package app.tagging.impl.sdk;

import app.util3.NibbleCodec;

public final class SdkConstants {
    public static final String DEFAULT_NAME = NibbleCodec.decode(new byte[] {});

    static {
        NibbleCodec.decode(new byte[] {});
    }
}
