/*
 * Passes feed ad load results from Bridge.call to a TTAdNative.FeedAdListener. Id 164102 turns a
 * list of Bridges into sl objects typed as TTFeedAd, and 164101 forwards an int code and a String
 * message to onError. The caller gets nothing back beyond null.
 */
package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.sl;

import java.util.ArrayList;
import java.util.List;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 信息流广告加载监听器
 */
public class z implements Bridge {
    
    public final TTAdNative.FeedAdListener x;
    public ValueSet if__3;
    public z(TTAdNative.FeedAdListener listener) {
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
            case 164102:
                List<Bridge> rowList = args.objectValue(0, List.class);
                // Iterating a null list would throw, so a null is swapped for an empty list and
                // onFeedAdLoad still runs with zero entries.
                if (rowList == null) {
                    rowList = new ArrayList<>(0);
                }
                List<TTFeedAd> list = new ArrayList<>();
                for (Bridge row : rowList) {
                    list.add(new sl(row));
                }
                x.onFeedAdLoad(list);
                break;
            // The failure path reads index 0 as the code and index 1 as the message.
            case 164101:
                int code = args.intValue(0);
                String message = args.objectValue(1, String.class);
                this.x.onError(code, message);
                break;
        }
        return null;
    }
}
