package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

/** Stand-in for com.bytedance.sdk.openadsdk.AdConfig (the CSJ ad SDK; written from its callers in this tree): the SDK's start-up settings. */
public interface AdConfig {
    String getAppId();

    String getAppName();

    boolean isPaid();

    String getKeywords();

    String getData();

    int getTitleBarTheme();

    boolean isAllowShowNotify();

    boolean isDebug();

    int[] getDirectDownloadNetworkType();

    boolean isUseTextureView();

    boolean isSupportMultiProcess();

    TTCustomController getCustomController();

    int getThemeStatus();

    int getAgeGroup();

    int getPluginUpdateConfig();

    IMediationConfig getMediationConfig();

    boolean isUseMediation();
}
