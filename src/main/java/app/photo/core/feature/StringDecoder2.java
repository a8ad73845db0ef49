package app.photo.core.feature;

/** The doodle page's decoder of hidden strings: no decoder ships, so it hands its argument back as it is. */
public final class StringDecoder2 {

    public static String decrypt(String s) {
        return s;
    }
}
