package com.ss.android.download.api.config;

/** Stand-in for com.ss.android.download.api.config.NetworkConfig (the download SDK; written from its callers in this tree): a host hook the download SDK holds; no member of it is called in this tree. */
public interface NetworkConfig {
}
