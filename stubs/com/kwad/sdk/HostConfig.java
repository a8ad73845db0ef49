// Stand-in for the KS ad SDK's HostConfig (not in the tree): the ad API host. The SDK's host
// strings are hidden (decoded to ""), so the host is the hidden text too.
package com.kwad.sdk;

import app.ads.util.StringKeys;

public class HostConfig {
    public static String getHost() {
        return StringKeys.decode("");
    }
}
