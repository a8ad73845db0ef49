package com.ss.android.download.api.download;

import com.ss.android.downloadad.api.download.AdDownloadEventConfig;

/** Stand-in for com.ss.android.download.api.download.DefaultDownloadEventConfig (the download SDK; written from its callers in this tree): the event config with default labels. */
public class DefaultDownloadEventConfig extends AdDownloadEventConfig {
    /** Builds a default event config. */
    public static class Builder {
        public final DefaultDownloadEventConfig target = new DefaultDownloadEventConfig();

        public DefaultDownloadEventConfig build() {
            return target;
        }
    }
}
