package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd (the CSJ ad SDK; written from its callers in this tree): an ad rendered by the SDK into a view. */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }
}
