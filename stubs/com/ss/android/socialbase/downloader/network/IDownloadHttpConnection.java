package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for com.ss.android.socialbase.downloader.network.IDownloadHttpConnection (written from its callers in this tree): an open HTTP response. */
public interface IDownloadHttpConnection {
    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;

    void end();
}
