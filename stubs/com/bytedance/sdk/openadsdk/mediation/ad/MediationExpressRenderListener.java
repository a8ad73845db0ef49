package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener (the GroMore SDK; written from its callers in this tree): an express ad's render and interaction callbacks. */
public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
