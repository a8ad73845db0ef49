/*
 * Adapts a TTAdDislike.DislikeInteractionCallback to the Bridge protocol. The other side invokes
 * call with a numeric method id and a ValueSet, and each known id becomes one callback method,
 * with arguments read by position.
 */
package com.bytedance.sdk.openadsdk.r.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 不喜欢的回调
 */
public class if_ implements Bridge {

    public final TTAdDislike.DislikeInteractionCallback x;
    /**
     * Public and not final, so other code may replace the set that values() returns; it starts as
     * MenuItem.DEFAULT_VALUES.
     */
    public ValueSet if__3;

    public if_(TTAdDislike.DislikeInteractionCallback callback) {
        this.x = callback;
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
            case 244101:
                x.onShow();
                break;
            case 244103:
                x.onCancel();
                break;
            case 244102:
                // Selection reads an int at index 0, a String at index 1 and a boolean at index 2,
                // in the order onSelected takes them.
                int position = args.intValue(0);
                String value = args.objectValue(1, String.class);
                boolean enforce = args.booleanValue(2);
                x.onSelected(position, value, enforce);
                break;
        }

        return null;
    }
}
