package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (the CSJ ad SDK; written from its callers in this tree): the "not interested" dialog of an ad. */
public interface TTAdDislike {
    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
