package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.DrawAdToken;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback (the CSJ ad SDK; written from its callers in this tree). */
public interface IMediationDrawAdTokenCallback {
    void onAdTokenLoaded(String token, DrawAdToken adToken);

    void onAdTokenLoadedFail(int code, String message);
}
