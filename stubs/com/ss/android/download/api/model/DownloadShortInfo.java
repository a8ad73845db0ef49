package com.ss.android.download.api.model;

/** Stand-in for com.ss.android.download.api.model.DownloadShortInfo (the download SDK; written from its callers in this tree): a download's id, bytes and status for the UI. */
public class DownloadShortInfo {
    public long id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String fileName;
    public boolean onlyWifi;
}
