package com.ss.android.socialbase.downloader.setting;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for com.ss.android.socialbase.downloader.setting.DownloadSetting (written from its callers in this
 * tree): the settings of one download task as JSON, falling back to the global settings for keys the task
 * does not set. A task's settings come from the extras it was started with.
 */
public class DownloadSetting extends JSONObject {
    public static final JSONObject globalSettings = new JSONObject();
    public static final Map<Integer, DownloadSetting> taskSettings = new ConcurrentHashMap<>();

    public DownloadSetting(JSONObject values) {
        merge(this, globalSettings);
        merge(this, values);
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (Exception ignored) {
            }
        }
    }

    public static JSONObject getGlobalSettings() {
        return globalSettings;
    }

    public static DownloadSetting obtainGlobal() {
        return new DownloadSetting(null);
    }

    public static DownloadSetting obtain(JSONObject values) {
        return new DownloadSetting(values);
    }

    public static DownloadSetting obtain(int downloadId) {
        DownloadSetting setting = taskSettings.get(downloadId);
        return setting != null ? setting : obtainGlobal();
    }

    public static DownloadSetting obtain(long downloadId) {
        return obtain((int) downloadId);
    }

    public static DownloadSetting obtain(DownloadInfo info) {
        return info == null ? obtainGlobal() : obtain(info.getId());
    }

    /** Keeps the settings a task was started with. */
    public static void put(int downloadId, JSONObject values) {
        taskSettings.put(downloadId, new DownloadSetting(values));
    }

    public boolean optBugFix(String key) {
        return optBugFix(key, true);
    }

    public boolean optBugFix(String key, boolean defaultValue) {
        JSONObject bugFix = optJSONObject("bugfix");
        if (bugFix != null && bugFix.has(key)) {
            return bugFix.optInt(key, defaultValue ? 1 : 0) == 1;
        }
        return defaultValue;
    }
}
