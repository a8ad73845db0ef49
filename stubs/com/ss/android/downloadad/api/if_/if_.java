package com.ss.android.downloadad.api.if_;

import com.ss.android.downloadad.api.info.AdConfig2;

/** Stand-in for com.ss.android.downloadad.api.if_.if_ (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): an ad download's info as a prompt step reads it. */
public interface if_ extends AdConfig2 {
    /** Whether the prompt may be shown for this download. */
    boolean jl();
}
