package com.ss.android.downloadlib.addownload.j;

import com.ss.android.downloadad.api.if_.x;
import com.ss.android.downloadlib.addownload.if_.z;

/** Stand-in for com.ss.android.downloadlib.addownload.j.w (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): one prompt step; true when it showed its prompt. */
public interface w {
    boolean if__3(x model, int stepIndex, k next, z listener);
}
