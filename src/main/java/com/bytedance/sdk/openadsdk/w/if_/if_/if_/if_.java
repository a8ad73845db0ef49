/*
 * Relays splash ad load and render outcomes from Bridge.call to a TTAdNative.CSJSplashAdListener.
 * Each known method id reads Bridge objects from the ValueSet by index and passes them to the
 * constructors of the z.if_.if_ classes x and if_. The results go to one listener method, and null
 * is returned in all cases.
 */
package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 开屏广告加载与渲染监听器
 */
public class if_ implements Bridge {
    
    public final TTAdNative.CSJSplashAdListener x;
    public ValueSet if__3;
    public if_(TTAdNative.CSJSplashAdListener listener) {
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
            case 114104:
                com.bytedance.sdk.openadsdk.z.if_.if_.x ad = new com.bytedance.sdk.openadsdk.z.if_.if_.x(args.objectValue(0, Bridge.class));
                x.onSplashRenderSuccess(ad);
                break;
            // Render failure carries two Bridges: index 0 goes to x and index 1 to if_, matching
            // the order of onSplashRenderFail's parameters.
            case 114105:
                com.bytedance.sdk.openadsdk.z.if_.if_.x ad2 = new com.bytedance.sdk.openadsdk.z.if_.if_.x(args.objectValue(0, Bridge.class));
                com.bytedance.sdk.openadsdk.z.if_.if_.if_ ad22 = new com.bytedance.sdk.openadsdk.z.if_.if_.if_(args.objectValue(1, Bridge.class));
                x.onSplashRenderFail(ad2, ad22);
                break;
            // Load success takes no arguments, while load failure at 114103 reads a single Bridge
            // at index 0 for if_.
            case 114102:
                x.onSplashLoadSuccess();
                break;
            case 114103:
                com.bytedance.sdk.openadsdk.z.if_.if_.if_ ad3 = new com.bytedance.sdk.openadsdk.z.if_.if_.if_(args.objectValue(0, Bridge.class));
                this.x.onSplashLoadFail(ad3);
                break;
        }
        return null;
    }
}
