package com.ss.android.downloadlib;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Stand-in for com.ss.android.downloadlib.b (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): looks downloads up as DownloadFacade does. */
public class b {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }

    public static b if__4(Context context) {
        return new b(context);
    }

    /** A download by url and file name (see DownloadFacade.getDownloadInfo3). */
    public DownloadInfo if__14(String url, String name, boolean ignoreId) {
        DownloadFacade facade = DownloadFacade.instance;
        if (facade != null) {
            return facade.getDownloadInfo3(url, name, ignoreId);
        }
        return Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(url, name);
    }

    /** A download by id. */
    public DownloadInfo x(long downloadId) {
        return Downloader.getInstance(context).getDownloadInfo((int) downloadId);
    }
}
