package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.ConfigCallback (written from its callers in this tree). */
public interface ConfigCallback {
    void onSuccess(String data);
    void onError(Throwable throwable);
}
