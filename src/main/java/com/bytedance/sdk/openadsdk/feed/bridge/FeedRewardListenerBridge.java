/*
 * Forwards reward countdown events, id 163101, from a Bridge call to a
 * TTFeedAd.VideoRewardListener, passing the int from slot 0 of the ValueSet; other ids and a null
 * listener are ignored, and call always returns null.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app2.sdk.bridge.proto.value.common.MenuItem;

public class FeedRewardListenerBridge implements Bridge {

    public final TTFeedAd.VideoRewardListener listener;
    public ValueSet valueSet;

    public FeedRewardListenerBridge(TTFeedAd.VideoRewardListener listener) {
        this.listener = listener;
        this.valueSet = MenuItem.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        if (listener == null) {
            return null;
        }
        // Only this id is handled; the countdown value is read from slot 0 as an int.
        if (method == 163101) {
            int countDown = valueSet.intValue(0);
            listener.onFeedRewardCountDown(countDown);
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
