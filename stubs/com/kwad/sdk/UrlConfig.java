// Stand-in for the KS ad SDK's UrlConfig (not in the tree): the request URLs, on the ad API host.
// Their paths are hidden like the SDK's other strings.
package com.kwad.sdk;

import app.ads.util.StringKeys;

public class UrlConfig {
    public static String getAdRequestUrl() {
        return HostConfig.getHost() + StringKeys.decode("");
    }

    public static String getReportIdsUrl() {
        return HostConfig.getHost() + StringKeys.decode("");
    }

    public static String getModelUploadUrl() {
        return HostConfig.getHost() + StringKeys.decode("");
    }
}
