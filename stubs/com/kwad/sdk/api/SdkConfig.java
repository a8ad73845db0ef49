// Stand-in for the KS ad SDK's SdkConfig (not in the tree): the app id and name the SDK was
// started with, as its callers in com/kwad read them.
package com.kwad.sdk.api;

public class SdkConfig {
    public String appId;
    public String appName;

    public SdkConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }
}
