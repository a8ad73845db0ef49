package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager (the GroMore mediation SDK): a loaded splash ad's mediation details. */
public interface MediationSplashManager extends MediationBaseManager {
}
