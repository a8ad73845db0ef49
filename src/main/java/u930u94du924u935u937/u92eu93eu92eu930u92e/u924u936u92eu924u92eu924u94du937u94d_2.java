package u930u94du924u935u937.u92eu93eu92eu930u92e;

/** String search helpers (as kotlin.text, with their $default forms). */
public final class u924u936u92eu924u92eu924u94du937u94d_2 {
    private u924u936u92eu924u92eu924u94du937u94d_2() {
    }

    private static boolean contains(String s, String other, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase().contains(other.toLowerCase()) : s.contains(other);
    }

    /** Whether s contains other (contains$default). */
    public static boolean ता्ततम(String s, String other, boolean ignoreCase, int mask, Object marker) {
        return contains(s, other, (mask & 2) == 0 && ignoreCase);
    }

    /** The last index of other in s, or -1 (lastIndexOf$default). */
    public static int तषेविरुमि(String s, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        int from = (mask & 2) != 0 ? s.length() : startIndex;
        if ((mask & 4) == 0 && ignoreCase) {
            return s.toLowerCase().lastIndexOf(other.toLowerCase(), from);
        }
        return s.lastIndexOf(other, from);
    }

    /** The first index of c in s, or -1 (indexOf$default). */
    public static int मव(String s, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        int from = (mask & 2) != 0 ? 0 : startIndex;
        if ((mask & 4) == 0 && ignoreCase) {
            return s.toLowerCase().indexOf(Character.toLowerCase(c), from);
        }
        return s.indexOf(c, from);
    }
}
