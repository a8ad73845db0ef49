package app.util3;

import java.nio.charset.StandardCharsets;

/**
 * The app's hidden-string decoder for byte tables: there is no decoder, so the bytes are handed
 * back as they are (as UTF-8 text).
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
