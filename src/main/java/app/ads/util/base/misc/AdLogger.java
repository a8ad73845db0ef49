package app.ads.util.base.misc;

import app.ads.util.StringKeys;

public class AdLogger {

    static {
        StringKeys.decode("");
    }

    public static void log(String message) {
    }
}
