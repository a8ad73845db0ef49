package com.bytedance.sdk.openadsdk.z.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.x (the CSJ ad SDK; written from its callers in this tree): a splash ad held behind the SDK's bridge. */
public class x implements CSJSplashAd {
    public final Bridge bridge;

    public x(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
    }

    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return null;
    }
}
