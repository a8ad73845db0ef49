package com.ss.android.downloadlib;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for com.ss.android.downloadlib.DownloadCore (the download SDK; written from its callers in this tree): the download library's main-thread handler. */
public class DownloadCore {
    public static final DownloadCore instance = new DownloadCore();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadCore getInstance() {
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
