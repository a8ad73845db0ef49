package runtime.text;

import shared.text.StringUtils2;

/** String comparisons with Kotlin's default-argument entry points. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEqual(String a, String b, boolean ignoreCase) {
        return StringUtils2.equals(a, b, ignoreCase);
    }

    /** Bit 2 of the mask leaves ignoreCase at its default, false. */
    public static boolean isEqual(String a, String b, boolean ignoreCase, int mask, Object unused) {
        return isEqual(a, b, (mask & 2) != 0 ? false : ignoreCase);
    }
}
