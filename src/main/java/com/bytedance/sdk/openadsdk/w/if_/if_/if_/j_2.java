/*
 * Delivers full-screen video ad load results from Bridge.call to a
 * TTAdNative.FullScreenVideoAdListener. Ids that carry an ad read a Bridge at index 0 and pass it
 * to hz's constructor, which yields the TTFullScreenVideoAd the listener receives. Every path
 * returns null.
 */
package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.hz;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 全屏视频广告加载监听器
 */
public class j_2 implements Bridge {
    
    public final TTAdNative.FullScreenVideoAdListener x;
    public ValueSet if__3;
    public j_2(TTAdNative.FullScreenVideoAdListener listener) {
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
            case 132102:
                TTFullScreenVideoAd ad = new hz(args.objectValue(0, Bridge.class));
                x.onFullScreenVideoAdLoad(ad);
                break;
            // There are two cached notifications: 132103 passes the ad, while 132104 calls the
            // no-argument overload of onFullScreenVideoCached.
            case 132103:
                TTFullScreenVideoAd ad2 = new hz(args.objectValue(0, Bridge.class));
                x.onFullScreenVideoCached(ad2);
                break;
            case 132104:
                x.onFullScreenVideoCached();
                break;
            // Errors arrive as an int code at index 0 and a String message at index 1.
            case 132101:
                int code = args.intValue(0);
                String message = args.objectValue(1, String.class);
                this.x.onError(code, message);
                break;
        }
        return null;
    }
}
