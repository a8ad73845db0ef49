package shared.runtime.strings.codec;

/**
 * The hidden-string decoder under this name: no decoder is in the project, so the key is handed
 * back as it is.
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(String key) {
        return key;
    }
}
