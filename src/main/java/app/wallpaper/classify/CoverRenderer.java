package app.wallpaper.classify;

import app.ads.util.StringKeys;
import app.broadcast.AppStorage;

public class CoverRenderer {
    public static final String keyFirst = StringKeys.decode("");
    public static final String keySecond = StringKeys.decode("");
    public static final String keyThird = StringKeys.decode("");
    public static final String keyFourth = StringKeys.decode("");

    public static long firstValue() {
        return AppStorage.getLongOr(keyFirst, keySecond, 12L);
    }

    public static long secondValue() {
        return AppStorage.getLongOr(keyFirst, keyThird, 12L);
    }

    public static String decodeThird(String str) {
        return AppStorage.getTextOr(keyFirst, keyFourth, str);
    }
}
