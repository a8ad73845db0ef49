/*
 * Routes rewarded video load outcomes from Bridge.call to a TTAdNative.RewardVideoAdListener.
 * Method 124101 reports an error. Methods 124102 and 124103 each carry one ad Bridge at index 0,
 * which is passed to la's constructor before it reaches the listener. Method 124104 signals
 * caching with no ad, and other ids do nothing.
 */
package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.la;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 激励视频监听器
 */
public class w implements Bridge {

    public final TTAdNative.RewardVideoAdListener x;
    public ValueSet if__3;


    public w(TTAdNative.RewardVideoAdListener listener) {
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
            case 124101:

                // Index 0 is the int error code and index 1 is the String message.
                int code = args.intValue(0);
                String message = args.objectValue(1, String.class);
                this.x.onError(code, message);
                break;
            case 124102:
                Bridge adBridge = args.objectValue(0, Bridge.class);
                TTRewardVideoAd ad = new la(adBridge);
                this.x.onRewardVideoAdLoad(ad);
                break;
            case 124103:
                Bridge adRV = args.objectValue(0, Bridge.class);
                TTRewardVideoAd adCached = new la(adRV);
                this.x.onRewardVideoCached(adCached);
                break;
            // This calls the no-argument overload, unlike 124103, which passes the cached ad.
            case 124104:
                this.x.onRewardVideoCached();
                break;
        }

        return null;
    }
}
