package com.ss.android.download.api.config;

import java.util.Map;

/** Stand-in for com.ss.android.download.api.config.DownloadProcessor (the download SDK; written from its callers in this tree): the host's network calls for the download SDK. */
public interface DownloadProcessor {
    void requestData(String url, String body, Map<String, Object> headers, ConfigCallback callback);

    void post(String url, byte[] body, String contentType, int flags, RequestCallback callback);
}
