package com.ss.android.downloadlib.addownload.prompt;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.store.CacheRecord;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for com.ss.android.downloadlib.addownload.prompt.DownloadItemStore (the download SDK; written from its callers in this tree): keeps cache records as JSON in shared preferences. */
public class DownloadItemStore {
    private SharedPreferences prefs(String name) {
        return DownloadGlobals.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public CopyOnWriteArrayList<CacheRecord> loadItems(String name, String key) {
        CopyOnWriteArrayList<CacheRecord> records = new CopyOnWriteArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(name).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                CacheRecord record = object == null ? null : CacheRecord.fromJson(object);
                if (record != null) {
                    records.add(record);
                }
            }
        } catch (Exception ignored) {
        }
        return records;
    }

    public void saveItems(String name, String key, CopyOnWriteArrayList<CacheRecord> records) {
        JSONArray array = new JSONArray();
        for (CacheRecord record : records) {
            array.put(record.toJson());
        }
        prefs(name).edit().putString(key, array.toString()).apply();
    }

    public void clearItems(String name, String key) {
        prefs(name).edit().remove(key).apply();
    }
}
