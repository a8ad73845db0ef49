package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo (the GroMore mediation SDK): the network and price of a shown ad. */
public interface MediationAdEcpmInfo {
    String getAbTestId();

    String getChannel();

    String getCustomData();

    String getCustomSdkName();

    String getEcpm();

    String getErrorMsg();

    String getLevelTag();

    String getReqBiddingType();

    String getRequestId();

    String getRitType();

    String getScenarioId();

    String getSdkName();

    String getSegmentId();

    String getSlotId();

    String getSubChannel();
}
