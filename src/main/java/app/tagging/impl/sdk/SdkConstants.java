package app.tagging.impl.sdk;

import app.util3.NibbleCodec;

public final class SdkConstants {
    public static final String DEFAULT_NAME = NibbleCodec.decodeBytes(new byte[] {});

    static {
        NibbleCodec.decodeBytes(new byte[] {});
    }
}
