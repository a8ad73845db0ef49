package com.ss.android.downloadlib;

import com.ss.android.download.api.config.DownloadConfig;

public class DownloadConfigHolder {
    public static volatile DownloadConfigHolder instance;
    public DownloadConfig config = null;

    public static DownloadConfigHolder getInstance() {
        if (instance == null) {
            synchronized (DownloadConfigHolder.class) {
                if (instance == null) {
                    instance = new DownloadConfigHolder();
                }
            }
        }
        return instance;
    }

    public DownloadConfig getConfig() {
        return this.config;
    }
}
