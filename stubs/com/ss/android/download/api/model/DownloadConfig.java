package com.ss.android.download.api.model;

/** Stand-in for com.ss.android.download.api.model.DownloadConfig (the download SDK; written from its callers in this tree): the host app's details sent with download events. */
public class DownloadConfig {
    public String appId;
    public String appName;
    public String appVersion;
    public String channel;

    /** Builds a download config. */
    public static class Builder {
        public final DownloadConfig config = new DownloadConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            config.appVersion = appVersion;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public DownloadConfig build() {
            return config;
        }
    }
}
