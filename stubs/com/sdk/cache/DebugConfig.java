/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: debug switches and the hosts. */
package com.sdk.cache;

public final class DebugConfig {
    public static boolean debug = false;
    public static boolean enabled = false;
    public static boolean testMode = false;

    /** The service's hosts (given by the app through SDKManager's test hosts). */
    public enum HostConfig {
        apiHost, statisticalHost;

        private volatile String url = "";

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }
    }
}
