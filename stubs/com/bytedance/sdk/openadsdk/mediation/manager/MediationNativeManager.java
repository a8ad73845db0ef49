package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager (the CSJ ad SDK; written from its callers in this tree). */
public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();

    boolean hasDislike();
}
