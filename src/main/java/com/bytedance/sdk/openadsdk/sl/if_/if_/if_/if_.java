/*
 * Forwards native ad interaction events from Bridge.call to a TTNativeAd.AdInteractionListener.
 * Each recognised method id reads its arguments from the ValueSet by index and passes any ad
 * Bridge to un's constructor, so the listener receives a TTNativeAd. It then invokes one listener
 * method, and call returns null on every path.
 */
package com.bytedance.sdk.openadsdk.sl.if_.if_.if_;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.un;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 原生自渲染广告交互
 */
public class if_ implements Bridge {

    public final TTNativeAd.AdInteractionListener x;
    public ValueSet if__3;

    public if_(TTNativeAd.AdInteractionListener listener) {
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
            // Ids 141101 and 141102 share a layout, with the View at index 0 and the ad Bridge at
            // index 1; they differ only in which listener method fires.
            case 141101: {
                View view = args.objectValue(0, View.class);
                TTNativeAd ad = new un(args.objectValue(1, Bridge.class));
                x.onAdClicked(view, ad);
                break;
            }
            case 141102: {
                View view = args.objectValue(0, View.class);
                TTNativeAd ad = new un(args.objectValue(1, Bridge.class));
                x.onAdCreativeClick(view, ad);
                break;
            }
            // This id carries no View, so the ad Bridge sits at index 0.
            case 141103: {
                TTNativeAd ad = new un(args.objectValue(0, Bridge.class));
                x.onAdShow(ad);
                break;
            }
            default:
                break;
        }

        return null;
    }
}
