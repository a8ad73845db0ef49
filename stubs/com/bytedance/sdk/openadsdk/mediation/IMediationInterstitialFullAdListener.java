package com.bytedance.sdk.openadsdk.mediation;

import android.os.Bundle;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener (the CSJ ad SDK; written from its callers in this tree). */
public interface IMediationInterstitialFullAdListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();

    void onInterstitialFullShowFail(int code, String message);

    void onVideoError();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(Bundle extra);
}
