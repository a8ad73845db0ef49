package shared.text;

import java.util.Locale;

public final class StringUtilsKt {
    private StringUtilsKt() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** contains with its default arguments filled in: bit 1 of mask leaves ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }

    /** indexOf with its default arguments filled in: bit 1 leaves startIndex 0, bit 2 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return indexOf(text.toString(), other, startIndex, ignoreCase);
    }

    static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toLowerCase(Locale.ROOT).indexOf(other.toLowerCase(Locale.ROOT), Math.max(startIndex, 0));
        }
        return text.indexOf(other, Math.max(startIndex, 0));
    }
}
