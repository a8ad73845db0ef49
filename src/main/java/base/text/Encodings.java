package base.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset of the request bodies. */
public final class Encodings {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
