package com.ss.android.downloadlib.j;

import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadlib.eventlog.AdEventSender;

import org.json.JSONObject;

/** Stand-in for com.ss.android.downloadlib.j.if_ (the download SDK under its obfuscated name; written from its callers in this tree, the prompt steps addownload/j/x and z): sends an ad download's events through AdEventSender. */
public class if_ {
    public static final if_ instance = new if_();

    public static if_ if__3() {
        return instance;
    }

    public void if__14(String label, JSONObject params, AdConfig2 model) {
        AdEventSender.getInstance().sendEventWithObject(label, params, model);
    }
}
