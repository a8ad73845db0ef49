package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.TTDrawFeedAd (the CSJ ad SDK; written from its callers in this tree): a full-screen feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {
}
