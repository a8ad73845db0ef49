package runtime.text;

/** String tests (as kotlin.text's isBlank/startsWith/endsWith, with their $default forms). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, 0, prefix, 0, prefix.length()) : s.startsWith(prefix);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return ignoreCase ? s.regionMatches(true, s.length() - suffix.length(), suffix, 0, suffix.length()) : s.endsWith(suffix);
    }

    public static boolean startsWith$default(String s, String prefix, boolean ignoreCase, int mask, Object unused) {
        return startsWith(s, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }

    public static boolean endsWith$default(String s, String suffix, boolean ignoreCase, int mask, Object unused) {
        return endsWith(s, suffix, (mask & 2) != 0 ? false : ignoreCase);
    }
}
