package base.text;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** contains with its default arguments filled in: bit 1 of mask leaves ignoreCase false. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        String a = text.toString();
        String b = other.toString();
        if (ignoreCase) {
            a = a.toLowerCase(java.util.Locale.ROOT);
            b = b.toLowerCase(java.util.Locale.ROOT);
        }
        return a.contains(b);
    }
}
