package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.FallbackConfig (the download SDK; written from its callers in this tree): a host hook with defaults; no member of it is called in this tree. */
public interface FallbackConfig {
}
