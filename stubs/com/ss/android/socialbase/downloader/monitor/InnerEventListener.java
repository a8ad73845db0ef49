package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** Stand-in for com.ss.android.socialbase.downloader.monitor.InnerEventListener (written from its callers in this tree). */
public interface InnerEventListener {
    void onEvent(int i, String str, JSONObject jSONObject);
    void onUnityEvent(int i, String str, JSONObject jSONObject);
}
