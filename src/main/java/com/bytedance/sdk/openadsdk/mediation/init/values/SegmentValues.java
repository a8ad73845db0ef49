/*
 * Copies user segmentation info into a flat ValueSet, with one entry per field under codes from a
 * single range. Every field is read eagerly at call time.
 */
package com.bytedance.sdk.openadsdk.mediation.init.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import proto.valueset.builder.internal.impl.base.ValueSetBuilder;

/**
 * Converts the user info used for segmentation into a value set.
 */
public class SegmentValues {
    /**
     * Returns null for a null segment. Otherwise each getter runs once here, so the result
     * reflects the segment as it was at this call.
     */
    public static final ValueSet fromSegment(MediationConfigUserInfoForSegment segment) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        if (segment == null) {
            return null;
        }
        builder.putObject(265007, segment.getCustomInfos());
        builder.putString(265001, segment.getUserId());
        builder.putString(265002, segment.getChannel());
        builder.putString(265003, segment.getSubChannel());
        builder.putInt(265004, segment.getAge());
        builder.putString(265005, segment.getGender());
        builder.putString(265006, segment.getUserValueGroup());
        return builder.build();
    }
}
