package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/** Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd (the CSJ ad SDK; written from its callers in this tree): a native ad's content and its views. */
public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getButtonText();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    int getImageMode();

    int getInteractionType();

    View getAdView();

    void render();

    void setExpressRenderListener(ExpressRenderListener listener);

    ComplianceInfo getComplianceInfo();

    TTAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
