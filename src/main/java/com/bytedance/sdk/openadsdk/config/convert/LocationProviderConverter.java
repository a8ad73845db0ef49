/*
 * Converts a LocationProvider into a ValueSet holding latitude and longitude as doubles under two
 * keys, or returns null when no provider is given.
 */
package com.bytedance.sdk.openadsdk.config.convert;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import sdk.proto.value.common.builder.impl.ValueSetBuilder;

public class LocationProviderConverter {
    public static final ValueSet convert(LocationProvider provider) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (provider == null) {
            return null;
        }
        builder.putDouble(262001, provider.getLatitude());
        builder.putDouble(262002, provider.getLongitude());
        return builder.build();
    }
}
