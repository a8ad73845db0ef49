package app.ads.sdk.util;

/**
 * The hidden-string decoder that the camera API classes name: hands its argument back (no decoding).
 */
public class StringDecoder2 {

    public static String init(String arg0) {
        return arg0;
    }
}
