package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/** Stand-in for com.bytedance.sdk.openadsdk.TTFeedAd (the CSJ ad SDK; written from its callers in this tree): a feed ad, possibly a video. */
public interface TTFeedAd extends TTNativeAd {
    void setVideoAdListener(VideoAdListener listener);

    MediationNativeManager getMediationManager();

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    interface VideoRewardListener {
        void onFeedRewardCountDown(int countDown);
    }
}
