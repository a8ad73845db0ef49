package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo (the CSJ ad SDK; written from its callers in this tree): one ad preload request. */
public interface IMediationPreloadRequestInfo {
    int getAdType();

    AdSlot getAdSlot();

    List<String> getPrimeRitList();
}
