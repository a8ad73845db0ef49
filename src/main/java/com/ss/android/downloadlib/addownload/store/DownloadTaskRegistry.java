package com.ss.android.downloadlib.addownload.store;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.ThreadPoolManager;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadTaskRegistry {
    public volatile boolean loaded = false;

    public void removeTask(long downloadId) {
        models.remove(downloadId);
        eventConfigs.remove(downloadId);
        controllers.remove(downloadId);
    }

    @NonNull
    public DownloadRecord createTaskBundle(long downloadId) {
        DownloadRecord record = new DownloadRecord();
        record.createTime = downloadId;
        record.model = getModel(downloadId);
        record.eventConfig = getEventConfig(downloadId);
        if (record.eventConfig == null) record.eventConfig = new DefaultDownloadEventConfig();
        record.controller = getController(downloadId);
        if (record.controller == null) record.controller = new DefaultDownloadController();
        return record;
    }

    public void restoreFromCache() {
        ThreadPoolManager.getInstance().postAsyncMaybeInline(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    synchronized (DownloadTaskRegistry.class) {
                        if (!loaded) {
                            DownloadTaskRegistry.this.adModels.putAll(AdDownloadCache.getInstance().getAllRecords());
                            loaded = true;
                        }
                    }
                }
            }
        },true);
    }

    public static DownloadTaskRegistry getInstance() {
        return Holder.getInstance();
    }

    public final ConcurrentHashMap<Long, DownloadModel> models = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Long, DownloadEventConfig> eventConfigs = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Long, DownloadController> controllers = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Long, AdDownloadModel2> adModels = new ConcurrentHashMap<>();

    private DownloadTaskRegistry(){}

    public ConcurrentHashMap<Long,AdDownloadModel2> getAdModelMap() {
        return adModels;
    }

    public DownloadModel getModel(long downloadId) {
        return models.get(downloadId);
    }

    public DownloadEventConfig getEventConfig(long downloadId) {
        return eventConfigs.get(downloadId);
    }

    public DownloadController getController(long downloadId) {
        return controllers.get(downloadId);
    }

    public void putModel(DownloadModel model) {
        if (model == null) return;
        models.put(model.getId(), model);
        if (model.getDeepLink() != null) {
            model.getDeepLink().setId(model.getId());
            model.getDeepLink().setPackageName(model.getPackageName());
        }
    }

    public AdDownloadModel2 getAdModel(long downloadId) {
        return adModels.get(downloadId);
    }

    public AdDownloadModel2 getAdModelByUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        for (AdDownloadModel2 model : adModels.values()) {
            if (model != null && url.equals(model.getDownloadUrl())) {
                return model;
            }
        }
        return null;
    }

    public void updatePackageName(String url, String packageName) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(packageName)) {
            for (DownloadModel model : models.values()) {
                if (model instanceof AdDownloadModel && TextUtils.equals(model.getDownloadUrl(), url)) {
                    ((AdDownloadModel) model).setPackageName(packageName);
                }
            }
        }
    }

    public void putEventConfig(long downloadId, DownloadEventConfig eventConfig) {
        if (eventConfig == null) return;
        eventConfigs.put(downloadId, eventConfig);
    }

    public void putController(long downloadId, DownloadController controller) {
        if (controller == null) return;
        controllers.put(downloadId, controller);
    }

    public synchronized void putAdModel(AdDownloadModel2 model) {
        if (model == null) return;
        adModels.put(model.getId(), model);
        AdDownloadCache.getInstance().save(model);
    }

    public AdDownloadModel2 getAdModelByPackageName(String packageName) {
        if (TextUtils.isEmpty(packageName)) return null;
        for (AdDownloadModel2 model : adModels.values()) {
            if (model != null && packageName.equals(model.getPackageName())) {
                return model;
            }
        }
        return null;
    }

    public AdDownloadModel2 findAdModelForTask(DownloadInfo task) {
        if (task == null) return null;
        for (AdDownloadModel2 model : adModels.values()) {
            if (model != null && model.getDownloadId() == task.getId()) {
                return model;
            }
        }
        if (!TextUtils.isEmpty(task.getExtra())) {
            try {
                JSONObject object = new JSONObject(task.getExtra());
                long adId = AppUtils2.getLongFromJson(object, StringKeys.decode(""));
                if (adId != 0)  {
                    for (AdDownloadModel2 model : adModels.values()) {
                        if (model != null && model.getId() == adId) {
                            return model;
                        }
                    }
                    ExceptionMonitor.getInstance().reportError(StringKeys.decode(""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (AdDownloadModel2 model : adModels.values()) {
            if (model != null && TextUtils.equals(model.getDownloadUrl(), task.getUrl())) {
                return model;
            }
        }
        return null;
    }

    public AdDownloadModel2 getAdModelByDownloadId(int downloadId) {
        for (AdDownloadModel2 model : adModels.values()) {
            if (model != null && model.getDownloadId() == downloadId) {
                return model;
            }
        }
        return null;
    }

    @NonNull
    public Map<Long, AdDownloadModel2> bindExtraByUrl(String url, String extra) {
        Map<Long, AdDownloadModel2> models = new HashMap<>();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(extra)) {
            for (AdDownloadModel2 entry : adModels.values()) {
                if (entry != null && TextUtils.equals(entry.getDownloadUrl(), url)) {
                    entry.setExtra(extra);
                    models.put(entry.getId(), entry);
                }
            }
        }
        return models;
    }

    public synchronized void removeAdModels(List<Long> ids) {
        List<String> idStrings = new ArrayList<>();
        for (long id : ids) {
            idStrings.add(String.valueOf(id));
            adModels.remove(id);
        }
        AdDownloadCache.getInstance().removeByIds(idStrings);
    }

    public static class Holder {
        public static DownloadTaskRegistry instance = new DownloadTaskRegistry();

        public static DownloadTaskRegistry getInstance() {
            return instance;
        }
    }
}
