package runtime.text;

/**
 * String helpers.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Kotlin's contains with its default arguments (bit 2 of the mask: ignoreCase left out). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** Kotlin's replace with its default arguments (bit 4 of the mask: ignoreCase left out). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
