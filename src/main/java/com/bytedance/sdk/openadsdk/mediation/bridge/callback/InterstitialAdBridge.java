/*
 * Dispatches interstitial full-screen ad events arriving through the bridge to the matching
 * listener method, chosen by type code. Most codes carry no payload and ignore obj; only the
 * show-failure and reward codes read arguments from it. Unknown codes fall through silently, and
 * call always returns null whatever returnType asks for.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.callback;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Forwards bridge calls to an interstitial full ad listener.
 */
public class InterstitialAdBridge implements Bridge {

    public final IMediationInterstitialFullAdListener listener;
    public ValueSet valueSet;

    public InterstitialAdBridge(IMediationInterstitialFullAdListener listener) {
        this.listener = listener;
        valueSet = ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet obj, Class<T> returnType) {
        // This check comes before the switch, so a missing listener swallows every event,
        // including the ones that carry data.
        if (listener == null) {
            return null;
        }
        switch (type) {
            case 131101: {
                listener.onAdShow();
                break;
            }
            case 131102: {
                listener.onAdVideoBarClick();
                break;
            }
            case 131103:{
                listener.onAdClose();
                break;
            }
            case 131104: {
                listener.onVideoComplete();
                break;
            }
            case 131105:{
                listener.onSkippedVideo();
                break;
            }
            // A show failure reads an int code at index 0 and a message at index 1, so obj must be
            // supplied for this code.
            case 131106: {
                int code = obj.intValue(0);
                String message = obj.objectValue(1, String.class);
                listener.onInterstitialFullShowFail(code, message);
                break;
            }
            case 131107: {
                listener.onVideoError();
                break;
            }
            case 131108:{
                listener.onAdOpened();
                break;
            }
            case 131109: {
                listener.onAdLeftApplication();
                break;
            }
            // The reward payload is read as a Bundle from index 0 and passed to the listener
            // unchanged.
            case 131110: {
                listener.onRewardVerify(obj.objectValue(0, Bundle.class));
                break;
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
