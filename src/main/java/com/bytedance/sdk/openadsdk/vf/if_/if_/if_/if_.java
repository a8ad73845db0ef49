/*
 * Turns full-screen video events delivered through Bridge.call into calls on a
 * FullScreenVideoAdInteractionListener. The five method ids, 131101 to 131105, each map to one
 * listener method that takes no arguments, so the ValueSet is never read. Unknown ids and a null
 * listener are ignored, and null is returned.
 */
package com.bytedance.sdk.openadsdk.vf.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 全屏视频的交互回调监听器
 */
public class if_ implements Bridge {

    public final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener x;
    /**
     * Public and mutable; values() hands back whatever this field holds, which is initially
     * MenuItem.DEFAULT_VALUES.
     */
    public ValueSet if__3;

    public if_(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.x = listener;
        if__3 = MenuItem.DEFAULT_VALUES;
    }

    @Override
    public ValueSet values() {
        return if__3;
    }

    @Override
    public <T> T call(int method, ValueSet args, Class<T> type) {
        if (x == null) {
            return null;
        }
        
        switch (method) {
            case 131101:
                x.onAdShow();
                break;
            case 131102:
                x.onAdVideoBarClick();
                break;
            case 131103:
                x.onAdClose();
                break;
            case 131104:
                x.onVideoComplete();
                break;
            case 131105:
                x.onSkippedVideo();
                break;
        }
        
        return null;
    }
}
