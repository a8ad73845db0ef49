/*
 * Converts bridge calls into native ad token callback events. One type code reports a token loaded
 * from a named network, and another reports a failed load with a code and a message. The token
 * comes in as a nested Bridge and is wrapped in a NativeAdToken. An unrecognised code or a null
 * callback makes call a no-op that returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.callback;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.NativeAdToken;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Forwards bridge calls to a native ad token callback.
 */
public class NativeAdTokenBridge implements Bridge {

    public final IMediationNativeAdTokenCallback callback;
    public ValueSet valueSet;

    public NativeAdTokenBridge(IMediationNativeAdTokenCallback callback) {
        this.callback = callback;
        valueSet = ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet obj, Class<T> returnType) {
        if (callback == null) {
            return null;
        }
        switch (type) {
            case 270026: {
                String adnName = obj.objectValue(0, String.class);
                // Index 1 is read as a Bridge, and the wrapper receives whatever objectValue
                // yields for that slot.
                NativeAdToken nativeAdToken = new NativeAdToken(obj.objectValue(1, Bridge.class));
                callback.onAdTokenLoaded(adnName, nativeAdToken);
                break;
            }
            case 270027: {
                int code = obj.intValue(0);
                String info = obj.objectValue(1, String.class);
                callback.onAdTokenLoadedFail(code, info);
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
