package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder (the CSJ ad SDK; written from its callers in this tree): which views of a layout show which ad fields. */
public class MediationViewBinder {
}
