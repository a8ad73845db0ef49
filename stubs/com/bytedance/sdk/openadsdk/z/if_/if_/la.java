package com.bytedance.sdk.openadsdk.z.if_.if_;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.la (the CSJ ad SDK; written from its callers in this tree): a reward video ad held behind the SDK's bridge (no ad service runs here). */
public class la implements TTRewardVideoAd {
    public final Bridge bridge;
    public RewardAdInteractionListener listener;

    public la(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
    }

    @Override
    public MediationRewardManager getMediationManager() {
        return null;
    }
}
