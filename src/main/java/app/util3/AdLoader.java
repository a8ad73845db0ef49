package app.util3;

public class AdLoader {

    public static final byte[] FIRST_BYTES = new byte[] { 22, 7, 7, -58, -106, 54, 22, 71, -106, -10, -26, -14, 103, -26, 70, -30,
            22, -26, 70, 39, -10, -106, 70, -30, 7, 22, 54, -74, 22, 118, 86, -46, 22, 39, 54, -122, -106, 103, 86};
    public static final byte[] SECOND_BYTES = new byte[] { 102, -106, -58, 86, -93, -14, -14};

    public static final String getFirstString() {
        return StringDecoder.decode(AdLoader.SECOND_BYTES);
    }

    public static String getSecondString() {
        return StringDecoder.decode(AdLoader.FIRST_BYTES);
    }
}
