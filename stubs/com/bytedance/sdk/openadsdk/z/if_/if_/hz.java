package com.bytedance.sdk.openadsdk.z.if_.if_;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.hz (the CSJ ad SDK; written from its callers in this tree): a full-screen video ad held behind the SDK's bridge (no ad service runs here). */
public class hz implements TTFullScreenVideoAd {
    public final Bridge bridge;
    public FullScreenVideoAdInteractionListener listener;

    public hz(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return null;
    }
}
