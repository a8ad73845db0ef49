package app.cache.request2;

import shared.runtime.strings.codec.EncodedStrings;

import app.ads.nativeview.contract.AdSlotConfig;

import kotlin.jvm.internal.Intrinsics;

public class RequestKey extends AdSlotConfig {

    public RequestKey(String key, String name, String type, String unitId, long timeout, Long expiry) {
        super(key, name, type, unitId, timeout, expiry);
        Intrinsics.checkNotNullParameter(key, EncodedStrings.decode(""));
        Intrinsics.checkNotNullParameter(type, EncodedStrings.decode(""));
        Intrinsics.checkNotNullParameter(unitId, EncodedStrings.decode(""));
    }
}
