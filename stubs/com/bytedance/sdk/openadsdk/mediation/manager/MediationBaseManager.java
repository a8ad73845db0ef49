package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager (the CSJ ad SDK; written from its callers in this tree): the mediation details of a loaded ad. */
public interface MediationBaseManager {
    default MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    default boolean isReady() {
        return false;
    }

    default void destroy() {
    }
}
