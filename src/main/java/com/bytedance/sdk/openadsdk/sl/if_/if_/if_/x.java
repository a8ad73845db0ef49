/*
 * Passes render results from Bridge.call on to a TTNativeAd.ExpressRenderListener. Only method id
 * 142101 is acted on; every other id, and a null listener, just yield null.
 */
package com.bytedance.sdk.openadsdk.sl.if_.if_.if_;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 原生模板广告渲染过程
 */
public class x implements Bridge {
    public final TTNativeAd.ExpressRenderListener x;
    public ValueSet if__3;

    public x(TTNativeAd.ExpressRenderListener listener) {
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

        // Arguments come by index: 0 is the rendered View, 1 and 2 are width and height as floats,
        // and 3 is the isExpress flag.
        if (method == 142101) {
            View view = args.objectValue(0, View.class);
            float width = args.floatValue(1);
            float height = args.floatValue(2);
            boolean isExpress = args.booleanValue(3);
            x.onRenderSuccess(view, width, height, isExpress);
        }
        return null;
    }
}
