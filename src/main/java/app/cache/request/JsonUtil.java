package app.cache.request;

import java.nio.charset.StandardCharsets;

/** Turns a response body into its text. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The UTF-8 text of the bytes, or null for no body. */
    public static String decode(byte[] body) {
        return body != null ? new String(body, StandardCharsets.UTF_8) : null;
    }
}
