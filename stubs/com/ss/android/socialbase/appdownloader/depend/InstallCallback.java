package com.ss.android.socialbase.appdownloader.depend;

import android.net.Uri;

/** Stand-in for com.ss.android.socialbase.appdownloader.depend.InstallCallback (the download SDK; written from its callers in this tree): the content uri the installer is given. */
public interface InstallCallback {
    Uri getUriForFile(int downloadId, String authority, String path);
}
