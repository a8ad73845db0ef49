package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.CSJSplashAd (the CSJ ad SDK; written from its callers in this tree): a loaded splash ad. */
public interface CSJSplashAd {
}
