/*
 * Adapts an ExpressVideoAdListener to the Bridge interface, turning video playback events
 * identified by ids 152101 to 152108 into listener calls. Most events carry no data; only the
 * error and progress events read arguments from the ValueSet by position. Unknown ids are ignored,
 * and call always returns null. values() returns MenuItem.DEFAULT_VALUES unless the public field
 * is reassigned.
 */
package com.bytedance.sdk.openadsdk.express.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app2.sdk.bridge.proto.value.common.MenuItem;

public class ExpressVideoListenerBridge implements Bridge {

    public final TTNativeExpressAd.ExpressVideoAdListener listener;
    public ValueSet valueSet;

    public ExpressVideoListenerBridge(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
        this.valueSet = MenuItem.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        // A null listener drops every event without reading the ValueSet.
        if (listener == null) {
            return null;
        }
        switch (method) {
            // Retry, complete, continue, start, pause and load events pass no arguments, so for
            // them the ValueSet may hold anything.
            case 152108:
                listener.onClickRetry();
                break;
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152102:
                // Errors carry two ints: the error code in slot 0 and an extra code in slot 1.
                int errorCode = valueSet.intValue(0);
                int extraCode = valueSet.intValue(1);
                listener.onVideoError(errorCode, extraCode);
                break;
            case 152106:
                // Progress is read as longs, with the duration in slot 0 and the current play time
                // in slot 1.
                long duration = valueSet.longValue(0);
                long currentPlayTime = valueSet.longValue(1);
                listener.onProgressUpdate(duration, currentPlayTime);
                break;
            case 152101:
                listener.onVideoLoad();
                break;
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
