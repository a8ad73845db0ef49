package base.text.common.strings;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        if (text.endsWith(suffix.toString())) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }
}
