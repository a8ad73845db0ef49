package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.NativeAdToken;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback (the CSJ ad SDK; written from its callers in this tree). */
public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String token, NativeAdToken adToken);

    void onAdTokenLoadedFail(int code, String message);
}
