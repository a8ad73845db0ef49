package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BoolConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

import app.ads.util.StringKeys;

public final class InterstitialConfig {
    public static IntConfigItem dailyShowLimit = new IntConfigItem(StringKeys.decode(""), 0);
    public static IntConfigItem dailyCloseLimit = new IntConfigItem(StringKeys.decode(""), 0);
    public static IntConfigItem cacheMode = new IntConfigItem(StringKeys.decode(""), 1);
    public static IntConfigItem playLimit = new IntConfigItem(StringKeys.decode(""), 0);
    public static IntConfigItem maxShowCount = new IntConfigItem(StringKeys.decode(""), 999);
    public static IntConfigItem retryLimit = new IntConfigItem(StringKeys.decode(""), 0);
    public static BoolConfigItem enablePreload = new BoolConfigItem(StringKeys.decode(""), false);
    public static IntConfigItem timeoutLimit = new IntConfigItem(StringKeys.decode(""), 0);
    public static IntConfigItem minCacheCount = new IntConfigItem(StringKeys.decode(""), 3);

    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
