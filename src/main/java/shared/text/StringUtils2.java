package shared.text;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** contains with its default arguments filled in: bit 1 of mask leaves ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringUtilsKt.indexOf(text.toString(), other.toString(), 0, ignoreCase) >= 0;
    }
}
