package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.ComplianceInfo (the CSJ ad SDK; written from its callers in this tree): the app details an ad must show. */
public interface ComplianceInfo {
}
