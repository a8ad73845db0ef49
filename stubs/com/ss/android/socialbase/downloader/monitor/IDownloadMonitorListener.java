package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** Stand-in for com.ss.android.socialbase.downloader.monitor.IDownloadMonitorListener (the download SDK; written from its callers in this tree): takes monitor events. */
public interface IDownloadMonitorListener {
    void monitorEvent(String event, JSONObject category, JSONObject metric, JSONObject extra);
}
