/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the app's key and secret, the cache and host settings, and failure answers. */
package com.sdk.base.module.manager;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class SDKManager {
    public static volatile Context context;
    public static volatile String appKey;
    public static volatile String appSecret;
    public static volatile boolean useCache = true;
    public static volatile boolean debugHead;
    private static volatile String testHost;
    private static volatile String statisticalTestHost;

    public static void init(Context ctx, String key, String secret) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
        appSecret = secret;
    }

    public static void setUseCache(boolean use) { useCache = use; }
    public static void setDebugHead(boolean debug) { debugHead = debug; }
    public static void setTestHost(String host) { testHost = host; }
    public static String getTestHost() { return testHost; }
    public static void setStatisticalTestHost(String host) { statisticalTestHost = host; }
    public static String getStatisticalTestHost() { return statisticalTestHost; }

    public static <T> void toFailed(CallBack<T> callBack, int code, String message) {
        if (callBack != null) {
            callBack.onFailed(1, code, message, null);
        }
    }
}
