package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (the CSJ ad SDK; written from its callers in this tree): the mediation options of an ad request. */
public class MediationAdSlot {
}
