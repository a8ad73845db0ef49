package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo (the GroMore
 * mediation SDK): the fallback splash network (name, slot, app id, app key) of a splash request.
 */
public abstract class MediationSplashRequestInfo {
    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
