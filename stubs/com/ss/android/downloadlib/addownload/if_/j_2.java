package com.ss.android.downloadlib.addownload.if_;

/** Stand-in for com.ss.android.downloadlib.addownload.if_.j_2 (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): the confirm / continue callback of a prompt. */
public interface j_2 {
    void if__3();

    void x();
}
