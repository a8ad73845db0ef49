package runtime.text;

import java.util.List;

import kotlin.text.StringsKt;

/** String helpers in their compiled (default-argument) form. */
public final class StringUtilsKt {

    private StringUtilsKt() {
    }

    /** Splits at any of the delimiters; bits 2 and 4 of the mask give ignoreCase=false and limit=0. */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The part before the first delimiter; without one, missing (the text itself when bit 2 of the mask is set). */
    public static String beforeDelimiter(String text, String delimiter, String missing, int mask, Object unused) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missing);
    }
}
