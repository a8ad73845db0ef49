package com.ss.android.downloadlib.addownload.j;

import com.ss.android.downloadad.api.if_.x;

/** Stand-in for com.ss.android.downloadlib.addownload.j.k (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): goes on to the next prompt step. */
public interface k {
    void if__3(x model);
}
