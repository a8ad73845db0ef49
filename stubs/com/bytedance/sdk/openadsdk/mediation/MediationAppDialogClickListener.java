package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener (the CSJ ad SDK; written from its callers in this tree). */
public interface MediationAppDialogClickListener {
    void onButtonClick(int which);
}
