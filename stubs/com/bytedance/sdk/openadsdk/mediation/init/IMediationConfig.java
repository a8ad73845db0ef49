package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig (the CSJ ad SDK; written from its callers in this tree): the mediation settings. */
public interface IMediationConfig {
    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();

    Map<String, Object> getLocalExtra();

    JSONObject getCustomLocalConfig();

    boolean getHttps();

    String getOpensdkVer();

    boolean isOpenAdnTest();

    String getPublisherDid();

    boolean isSupportH265();

    boolean isSupportSplashZoomout();

    boolean isWxInstalled();

    String wxAppId();
}
