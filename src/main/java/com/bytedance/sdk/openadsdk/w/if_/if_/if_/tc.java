/*
 * Converts native ad load results from Bridge.call into TTAdNative.NativeAdListener calls,
 * carrying either a list of ad Bridges or an error code and message. Null is returned on every
 * path, and with a null listener nothing is read.
 */
package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.un;

import java.util.ArrayList;
import java.util.List;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 原生广告加载监听器
 */
public class tc implements Bridge {
    
    public final TTAdNative.NativeAdListener x;
    public ValueSet if__3;
    public tc(TTAdNative.NativeAdListener listener) {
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
            case 143102:
                List<Bridge> rowList = args.objectValue(0, List.class);
                // A missing list becomes an empty one, so onNativeAdLoad always gets a non-null
                // list and is still called when nothing loaded.
                if (rowList == null) {
                    rowList = new ArrayList<>(0);
                }
                List<TTNativeAd> list = new ArrayList<>();
                // Order is kept: three Bridges in give three un objects in the same positions.
                for (Bridge row : rowList) {
                    list.add(new un(row));
                }
                x.onNativeAdLoad(list);
                break;
            case 143101:
                int code = args.intValue(0);
                String message = args.objectValue(1, String.class);
                this.x.onError(code, message);
                break;
        }
        return null;
    }
}
