package com.ss.android.downloadlib.addownload;

import android.content.Context;

/** Stand-in for com.ss.android.downloadlib.addownload.sl (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): the library's context, as DownloadGlobals holds it. */
public class sl {
    public static Context getContext() {
        return DownloadGlobals.getContext();
    }
}
