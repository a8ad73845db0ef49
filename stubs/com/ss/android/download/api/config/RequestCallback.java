package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.RequestCallback (written from its callers in this tree). */
public interface RequestCallback {
    void onResponse(String rawBody);
    void onError(Throwable throwable);
}
