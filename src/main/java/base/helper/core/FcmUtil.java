package base.helper.core;

/** Reads numbers from configuration texts. */
public final class FcmUtil {
    private FcmUtil() {
    }

    /** The text as an int, or the default when it is not a number. */
    public static int getInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
