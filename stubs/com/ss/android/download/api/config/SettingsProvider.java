package com.ss.android.download.api.config;

import org.json.JSONObject;

/** Stand-in for com.ss.android.download.api.config.SettingsProvider (the download SDK; written from its callers in this tree): the host's download settings. */
public interface SettingsProvider {
    JSONObject getSettings();
}
