package com.bytedance.sdk.openadsdk.z.if_.if_;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJAdError;

/** Stand-in for com.bytedance.sdk.openadsdk.z.if_.if_.if_ (the CSJ ad SDK; written from its callers in this tree): an ad error held behind the SDK's bridge, code at key 0 and message at key 1 of its values. */
public class if_ extends CSJAdError {
    public final Bridge bridge;

    public if_(Bridge bridge) {
        this.bridge = bridge;
    }

    private ValueSet values() {
        return bridge == null ? null : bridge.values();
    }

    @Override
    public int getCode() {
        ValueSet values = values();
        return values == null ? 0 : values.intValue(0);
    }

    @Override
    public String getMsg() {
        ValueSet values = values();
        return values == null ? null : values.objectValue(1, String.class);
    }
}
