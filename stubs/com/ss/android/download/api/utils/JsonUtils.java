package com.ss.android.download.api.utils;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONArray;

import app.ads.util.StringKeys;

/** Stand-in for com.ss.android.download.api.utils.JsonUtils (the download SDK; written from its callers in this tree): the JSON helpers (see util.JsonUtils) and the mime types a setting names. */
public class JsonUtils extends com.ss.android.download.api.util.JsonUtils {
    /** Whether the setting's list of handled mime types holds mimeType. */
    public static boolean isSupportedMimeType(DownloadSetting setting, String mimeType) {
        if (setting == null || mimeType == null) {
            return false;
        }
        JSONArray types = setting.optJSONArray(StringKeys.decode(""));
        if (types == null) {
            return false;
        }
        for (int i = 0; i < types.length(); i++) {
            if (mimeType.equals(types.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
