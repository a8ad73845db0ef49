package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager (the CSJ ad SDK; written from its callers in this tree). */
public interface MediationRewardManager extends MediationBaseManager {
}
