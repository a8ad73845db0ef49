package com.ss.android.downloadlib.addownload.if_;

/** Stand-in for com.ss.android.downloadlib.addownload.if_.z (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): the delete callback of a prompt. */
public interface z {
    void delete();
}
