package com.ss.android.socialbase.downloader.depend;

import android.net.Uri;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider (the download SDK; written from its callers in this tree): the content uri of a downloaded file. */
public interface IDownloadFileUriProvider {
    Uri getUriForFile(String authority, String path);
}
