package com.ss.android.downloadlib.w;

import com.ss.android.downloadlib.util.AppUtils2;

/** Stand-in for com.ss.android.downloadlib.w.hz (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): a byte count as text, as AppUtils2 formats it. */
public class hz {
    public static String if__9(long bytes) {
        return AppUtils2.formatSize(bytes);
    }
}
