/*
 * Answers bridge queries about a preload request by reading from the wrapped request info. Three
 * type codes return its ad type, ad slot and prime rit list, and anything else returns null.
 * Nothing is cached, so each call reads the info afresh.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.callback;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Exposes a preload request info through the bridge protocol.
 */
public class PreloadInfoBridge implements Bridge {

    public final IMediationPreloadRequestInfo requestInfo;
    public ValueSet valueSet;

    public PreloadInfoBridge(IMediationPreloadRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
        valueSet = ValueSetBuilder.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet obj, Class<T> returnType) {
        if (requestInfo == null) {
            return null;
        }
        // The casts to T are unchecked and returnType is never consulted, so the caller must ask
        // for the type each code yields, such as an Integer for the ad type.
        switch (type) {
            case 271044:
                return (T) Integer.class.cast(requestInfo.getAdType());
            case 271045:
                return (T) requestInfo.getAdSlot();
            case 271046:
                return (T) requestInfo.getPrimeRitList();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }
}
