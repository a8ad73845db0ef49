package com.bytedance.sdk.openadsdk.z.if_.if_;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in base of the CSJ SDK's native ads held behind its bridge (the CSJ ad SDK; written from its callers in this tree). No ad service runs here: the ad has
 * no content and keeps the listeners it is given.
 */
public class BridgeNativeAd implements TTDrawFeedAd {
    public final Bridge bridge;
    public ExpressRenderListener expressRenderListener;
    public VideoAdListener videoAdListener;
    public AdInteractionListener interactionListener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public BridgeNativeAd(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public int getImageMode() {
        return 0;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void render() {
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener, MediationViewBinder binder) {
        this.interactionListener = listener;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return null;
    }
}
