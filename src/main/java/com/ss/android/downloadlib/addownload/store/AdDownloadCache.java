package com.ss.android.downloadlib.addownload.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.addownload.DownloadGlobals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdDownloadCache {

    @NonNull
    public ConcurrentHashMap<Long, AdDownloadModel2> getAllRecords() {
        ConcurrentHashMap<Long, AdDownloadModel2> records = new ConcurrentHashMap<>();
        SharedPreferences preferences = openPreferences();
        Map<String, ?> all = preferences.getAll();
        if (all == null) return records;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (entry.getValue() == null) continue;
            try {
                long id = Long.valueOf(entry.getKey());
                AdDownloadModel2 model = AdDownloadModel2.fromJson(new JSONObject(String.valueOf(entry.getValue())));
                if (id > 0 && model != null) {
                    records.put(id, model);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return records;
    }

    public static AdDownloadCache getInstance() {
        return AdDownloadCache.Holder.getInstance();
    }

    public void save(AdDownloadModel2 adDownloadModel) {
        ArrayList<AdDownloadModel2> list = new ArrayList<>();
        list.add(adDownloadModel);
        saveAll(list);
    }

    public synchronized void saveAll(final Collection<AdDownloadModel2> list) {
        if (list != null && !list.isEmpty()) {
            ThreadPoolManager.getInstance().postAsyncMaybeInline(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences preferences = getPreferences(AdDownloadCache.this);
                    SharedPreferences.Editor editor = preferences.edit();
                    for (AdDownloadModel2 model : list) {
                        if (model ==null || model.getId()==0) continue;
                        editor.putString(String.valueOf(model.getId()),model.toJson().toString());
                    }
                    editor.apply();
                }
            },true);
        }
    }

    public void removeByIds(final List<String> ids) {
        if (ids!=null&&!ids.isEmpty()) {
            ThreadPoolManager.getInstance().postAsyncMaybeInline(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences preferences = getPreferences(AdDownloadCache.this);
                    SharedPreferences.Editor editor = preferences.edit();
                    for (String id : ids) {
                        editor.remove(id);
                    }
                    editor.apply();
                }
            },true);
        }
    }

    private AdDownloadCache(){}

    private SharedPreferences openPreferences() {
        return DownloadGlobals.getContext().getSharedPreferences(StringKeys.decode(""), Context.MODE_PRIVATE);
    }

    public static class Holder {
        public static AdDownloadCache sInstance = new AdDownloadCache();

        public static AdDownloadCache getInstance() {
            return sInstance;
        }
    }

    public static SharedPreferences getPreferences(AdDownloadCache cache) {
        return cache.openPreferences();
    }
}
