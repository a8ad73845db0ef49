package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;

/** Stand-in for com.ss.android.download.api.config.AdSettingsProvider (the download SDK; written from its callers in this tree): the host's event sink for download events. */
public interface AdSettingsProvider {
    void sendEvent(DownloadEventModel event);

    void sendV3Event(DownloadEventModel event);
}
