package com.bytedance.sdk.openadsdk.w.if_.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.z.if_.if_.bw;

import java.util.ArrayList;
import java.util.List;

import app2.core.bridge.proto.value.common.MenuItem;

/**
 * Usage: 模板广告加载监听器
 */
public class r implements Bridge {
    
    public final TTAdNative.NativeExpressAdListener x;
    public ValueSet if__3;
    public r(TTAdNative.NativeExpressAdListener listener) {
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
            case 153102:
                List<Bridge> rowList = args.objectValue(0, List.class);
                if (rowList == null) {
                    rowList = new ArrayList<>(0);
                }
                List<TTNativeExpressAd> list = new ArrayList<>();
                for (Bridge row : rowList) {
                    list.add(new bw(row));
                }
                x.onNativeExpressAdLoad(list);
                break;
            case 153101:
                int code = args.intValue(0);
                String message = args.objectValue(1, String.class);
                this.x.onError(code, message);
                break;
        }
        return null;
    }
}
