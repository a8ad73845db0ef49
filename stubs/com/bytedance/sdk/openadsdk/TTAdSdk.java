package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (the CSJ ad SDK; written from its callers in this tree): the SDK's
 * entry point. init keeps the host's settings; start reports success once init has run (the
 * stand-in serves no ads) and failure otherwise.
 */
public final class TTAdSdk {
    /** Told whether the SDK started. */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static volatile Context context;
    private static volatile AdConfig config;
    private static volatile boolean started;

    private TTAdSdk() {
    }

    public static void init(Context ctx, AdConfig adConfig) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            started = false;
            if (callback != null) {
                callback.fail(4000, "init not called");
            }
            return;
        }
        started = true;
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static AdConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }
}
