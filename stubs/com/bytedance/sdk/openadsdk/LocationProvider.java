package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.LocationProvider (the CSJ ad SDK; written from its callers in this tree): a location the host hands the SDK. */
public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
