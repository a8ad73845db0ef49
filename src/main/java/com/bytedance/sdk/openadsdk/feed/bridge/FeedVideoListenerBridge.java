/*
 * Adapts a TTFeedAd.VideoAdListener to the Bridge interface, mapping ids 161101 to 161107 to video
 * lifecycle callbacks. For load, complete, continue, start and pause events slot 0 of the ValueSet
 * holds a Bridge for the ad, which is wrapped in a FeedVideoAdWrapper before being handed to the
 * listener. Error and progress events read numbers by position instead. Unknown ids are ignored,
 * and call always returns null. values() returns MenuItem.DEFAULT_VALUES unless the public field
 * is reassigned.
 */
package com.bytedance.sdk.openadsdk.feed.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.wrapper.feed.video.FeedVideoAdWrapper;

import app2.sdk.bridge.proto.value.common.MenuItem;

public class FeedVideoListenerBridge implements Bridge {

    public final TTFeedAd.VideoAdListener listener;
    public ValueSet valueSet;

    public FeedVideoListenerBridge(TTFeedAd.VideoAdListener listener) {
        this.listener = listener;
        this.valueSet = MenuItem.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet,  Class<T> returnType) {
        // A null listener drops events before any wrapper is built.
        if (listener == null) {
            return null;
        }
        switch (method) {
            case 161101:
                // Each event builds a new wrapper, so the listener receives a different object on
                // every callback even for the same underlying ad Bridge.
                Bridge feedVideoAd = valueSet.objectValue(0, Bridge.class);
                FeedVideoAdWrapper feedVideoAdWrapper = new FeedVideoAdWrapper(feedVideoAd);
                listener.onVideoLoad(feedVideoAdWrapper);
                break;
            case 161107:
                Bridge feedVideoAdComplete = valueSet.objectValue(0, Bridge.class);
                FeedVideoAdWrapper feedVideoWrapperComplete = new FeedVideoAdWrapper(feedVideoAdComplete);
                listener.onVideoAdComplete(feedVideoWrapperComplete);
                break;
            case 161105:
                Bridge feedVideoAdContinue = valueSet.objectValue(0, Bridge.class);
                FeedVideoAdWrapper feedVideoWrapperContinue = new FeedVideoAdWrapper(feedVideoAdContinue);
                listener.onVideoAdContinuePlay(feedVideoWrapperContinue);
                break;
            case 161104:
                Bridge feedVideoAdStart = valueSet.objectValue(0, Bridge.class);
                FeedVideoAdWrapper feedVideoWrapperStart = new FeedVideoAdWrapper(feedVideoAdStart);
                listener.onVideoAdStartPlay(feedVideoWrapperStart);
                break;
            case 161103:
                Bridge feedVideoAdPaused = valueSet.objectValue(0, Bridge.class);
                FeedVideoAdWrapper feedVideoWrapperPaused = new FeedVideoAdWrapper(feedVideoAdPaused);
                listener.onVideoAdPaused(feedVideoWrapperPaused);
                break;
            case 161102:
                // Errors carry the error code in slot 0 and an extra code in slot 1, both ints,
                // with no ad object.
                int errorCode = valueSet.intValue(0);
                int extraCode = valueSet.intValue(1);
                listener.onVideoError(errorCode, extraCode);
                break;
            case 161106:
                // Progress reads longs: the duration from slot 0 and the current play time from
                // slot 1.
                long duration = valueSet.longValue(0);
                long currentPlayTime = valueSet.longValue(1);
                listener.onProgressUpdate(duration, currentPlayTime);
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
