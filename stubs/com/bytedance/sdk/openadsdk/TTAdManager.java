package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (the CSJ/GroMore ad SDK): hands out the ad
 * loader. The stand-in serves no ads: every load is answered with the SDK's "no ad" error.
 */
public final class TTAdManager {
    public static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                listener.onSplashLoadFail(null);
            }
        };
    }
}
