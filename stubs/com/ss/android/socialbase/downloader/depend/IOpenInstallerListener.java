package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.socialbase.downloader.depend.IOpenInstallerListener (written from its callers in this tree). */
public interface IOpenInstallerListener {
    void onOpenInstaller(DownloadInfo info, String from);
}
