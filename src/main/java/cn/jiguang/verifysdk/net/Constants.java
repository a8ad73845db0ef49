/*
 * Shared defaults: a decoded tag, two integer values, and a timeout of 30,000 ms (30 seconds).
 */
package cn.jiguang.verifysdk.net;

import app2.app.ads.util.StringDecoder2;

public class Constants {
    public static String BASE_TAG = StringDecoder2.decode("");
    public static int DEFAULT_CODE = 135;
    public static int DEFAULT_LIMIT = 300;
    public static long TIMEOUT_MS = 30000;
}
