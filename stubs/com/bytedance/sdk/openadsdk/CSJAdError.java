package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.CSJAdError (the CSJ ad SDK; written from its callers in this tree): an error code and message. */
public abstract class CSJAdError {
    public abstract int getCode();

    public abstract String getMsg();
}
