package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager (the CSJ ad SDK; written from its callers in this tree). */
public interface MediationFullScreenManager extends MediationBaseManager {
}
