package com.ss.android.downloadad.api.if_;

/** Stand-in for com.ss.android.downloadad.api.if_.x (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): the ad download model a prompt step is given. */
public interface x extends if_ {
    /** The key the download is found by, when it has one. */
    String su();

    /** The id the download is found by otherwise. */
    long if__3();

    /** The id of the download's settings. */
    int xe();
}
