package u930u94du924u935u937.u92eu93eu92eu930u92e;

/** String tests (as kotlin.text, with their $default forms). */
public final class u92eu924u924u94du94du930u935_2 {
    private u92eu924u924u94du94du930u935_2() {
    }

    /** Whether s is null or holds only white space (isNullOrBlank). */
    public static boolean मतत््रव(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether s contains other (contains$default). */
    public static boolean वष्शिमत्(String s, String other, boolean ignoreCase, int mask, Object marker) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        return ic ? s.toLowerCase().contains(other.toLowerCase()) : s.contains(other);
    }

    /** Whether s starts with prefix (startsWith$default). */
    public static boolean षतरमत््(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        boolean ic = (mask & 2) == 0 && ignoreCase;
        return ic ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }
}
