package app.text.bidi;

public final class BidiUtil {

    public static final BidiUtil INSTANCE = new BidiUtil();

    // Decides by the first character that has a strong direction
    public final boolean containsRtl(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        int i = 0;
        while (i < length) {
            byte directionality = Character.getDirectionality(str.charAt(i));
            // Strong right-to-left types
            if (directionality == 1 || directionality == 2 || directionality == 16 || directionality == 17) {
                return true;
            }
            // Strong left-to-right types
            if (directionality == 0 || directionality == 14 || directionality == 15) {
                return false;
            }
            i++;
        }
        return false;
    }
}
