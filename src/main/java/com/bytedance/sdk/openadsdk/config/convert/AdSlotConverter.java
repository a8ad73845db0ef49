/*
 * Copies the AdSlot's properties into a ValueSet under fixed integer keys, using the builder's
 * typed put method that matches each value (string, boolean, int, float or object). Most values
 * are snapshots taken when convert runs. The reward name and reward amount are instead wrapped in
 * ValueGetter objects that read the slot each time get() is called. A null slot returns null.
 */
package com.bytedance.sdk.openadsdk.config.convert;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;

import sdk.proto.value.common.builder.impl.ValueSetBuilder;

public class AdSlotConverter {

    public static final ValueSet convert(AdSlot slot) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Null input short-circuits to null before any getter on the slot is called.
        if (slot == null) {
            return null;
        } else {
            builder.putString(260001, slot.getAdId());
            builder.putString(260002, slot.getCreativeId());
            builder.putString(260003, slot.getExt());
            builder.putString(260004, slot.getCodeId());
            builder.putBoolean(260005, slot.isAutoPlay());
            builder.putInt(260006, slot.getImgAcceptedWidth());
            builder.putInt(260007, slot.getImgAcceptedHeight());
            builder.putFloat(260008, slot.getExpressViewAcceptedWidth());
            builder.putFloat(260009, slot.getExpressViewAcceptedHeight());
            builder.putBoolean(260010, slot.isSupportDeepLink());
            builder.putBoolean(260011, slot.isSupportRenderConrol());
            builder.putInt(2600012, slot.getAdCount());
            builder.putString(260013, slot.getMediaExtra());
            builder.putString(260014, slot.getUserID());
            builder.putInt(260015, slot.getOrientation());
            builder.putInt(260016, slot.getNativeAdType());
            // Values put through putObject, such as the external AB vid, the load type and the
            // mediation slot, are passed as the getters return them, with no conversion.
            builder.putObject(260017, slot.getExternalABVid());
            builder.putInt(260018, slot.getAdloadSeq());
            builder.putString(260019, slot.getPrimeRit());
            builder.putInt(260020, slot.getAdType());
            builder.putString(260021, slot.getBidAdm());
            builder.putString(260022, slot.getUserData());
            builder.putObject(260023, slot.getAdLoadType());
            // The reward name is deferred: the getter calls slot.getRewardName() when read, so the
            // stored value follows the slot rather than its state at conversion time.
            builder.putObject(260024, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getRewardName();
                }
                public String getRewardName() {
                    return slot.getRewardName();
                }
            });
            builder.putObject(260025, new ValueSet.ValueGetter() {
                @Override
                public Object get() {
                    return getRewardAmount();
                }
                public Integer getRewardAmount() {
                    return slot.getRewardAmount();
                }
            });
            builder.putObject(260026, slot.getMediationAdSlot());
            return builder.build();
        }
    }
}
