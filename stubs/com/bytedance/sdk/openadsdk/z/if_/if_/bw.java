package com.bytedance.sdk.openadsdk.z.if_.if_;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.bw (the CSJ ad SDK; written from its callers in this tree): an express ad held behind the SDK's bridge (no ad service runs here). */
public class bw implements TTNativeExpressAd {
    public final Bridge bridge;

    public bw(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public View getExpressAdView() {
        return null;
    }

    @Override
    public void render() {
    }

    @Override
    public void destroy() {
    }
}
