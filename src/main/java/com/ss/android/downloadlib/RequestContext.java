package com.ss.android.downloadlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.callback.DownloadEventListener;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.AdDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadFileNameCache;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.DownloadTask2;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.util.StringKeys;

public class RequestContext {
    public static volatile RequestContext instance;
    public final List<DownloadTask2> idleTasks = new CopyOnWriteArrayList();
    public final Map<String, DownloadTask2> activeTasks = new ConcurrentHashMap();
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastCleanupTime;

    // Releases idle tasks that have not been started and stayed idle for more than five minutes.
    private void recycleExpiredTasks() {
        long now = System.currentTimeMillis();
        List<DownloadTask2> expired = new ArrayList<>();
        for (DownloadTask2 task : this.idleTasks) {
            if (!task.isStarted() && now - task.getLastIdleTime() > 300000) {
                task.releaseAd();
                expired.add(task);
            }
        }
        if (!expired.isEmpty()) {
            this.idleTasks.removeAll(expired);
        }
    }

    private synchronized void bindIdleTask(Context ctx, int eventHashCode, DownloadStatusChangeListener listener, DownloadModel model) {
        if (this.idleTasks.size() <= 0) {
            startNewTask(ctx, eventHashCode, listener, model);
            return;
        }
        DownloadTask2 task = this.idleTasks.remove(0);
        task.setContext(ctx).addStatusListener(eventHashCode, listener).setDownloadModel(model).start();
        this.activeTasks.put(model.getDownloadUrl(), task);
    }

    private void startNewTask(Context ctx, int eventHashCode, DownloadStatusChangeListener listener, DownloadModel model) {
        if (model == null) {
            return;
        }
        DownloadTask2 newTask = new AdDownloadTask();
        newTask.setContext(ctx).addStatusListener(eventHashCode, listener).setDownloadModel(model).start();
        this.activeTasks.put(model.getDownloadUrl(), newTask);
    }

    public static RequestContext getInstance() {
        if (instance == null) {
            synchronized (RequestContext.class) {
                if (instance == null) {
                    instance = new RequestContext();
                }
            }
        }
        return instance;
    }

    private void cleanupIfDue() {
        long now = System.currentTimeMillis();
        if (now - this.lastCleanupTime < 300000) {
            return;
        }
        this.lastCleanupTime = now;
        if (!this.idleTasks.isEmpty()) {
            recycleExpiredTasks();
        }
    }

    public void startDownload(Context ctx, int eventHashCode, DownloadStatusChangeListener listener, DownloadModel model) {
        if (model != null && !TextUtils.isEmpty(model.getDownloadUrl())) {
            boolean reuseByFileName = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
            String cachedName = DownloadFileNameCache.getInstance().findCachedName(model.getDownloadUrl());
            DownloadTask2 existingTask = null;
            if (reuseByFileName && !TextUtils.isEmpty(cachedName)) {
                existingTask = this.activeTasks.get(cachedName);
                if (model instanceof AdDownloadModel) {
                    AdDownloadModel adModel = (AdDownloadModel) model;
                    if (TextUtils.isEmpty(adModel.getTaskKey())) {
                        adModel.setTaskKey(cachedName);
                    }
                }
            } else {
                existingTask = this.activeTasks.get(model.getDownloadUrl());
            }
            if (existingTask != null) {
                existingTask.setContext(ctx).addStatusListener(eventHashCode, listener).setDownloadModel(model).start();
                return;
            }
            if (!this.idleTasks.isEmpty()) {
                if (reuseByFileName) {
                    if (!TextUtils.isEmpty(cachedName)) {
                        reuseIdleTaskWithKey(ctx, eventHashCode, listener, model, cachedName);
                        return;
                    }
                    String generated = DownloadFileNameCache.getInstance().generateFileName(model);
                    if (TextUtils.isEmpty(generated)) {
                        bindIdleTask(ctx, eventHashCode, listener, model);
                        return;
                    }
                    reuseIdleTaskWithKey(ctx, eventHashCode, listener, model, generated);
                    if (model instanceof AdDownloadModel) {
                        AdDownloadModel adModel2 = (AdDownloadModel) model;
                        if (TextUtils.isEmpty(adModel2.getTaskKey())) {
                            adModel2.setTaskKey(generated);
                        }
                    }
                } else {
                    bindIdleTask(ctx, eventHashCode, listener, model);
                }
            } else if (reuseByFileName) {
                if (!TextUtils.isEmpty(cachedName)) {
                    startDownloadWithKey(ctx, eventHashCode, listener, model, cachedName);
                    return;
                }
                String generated2 = DownloadFileNameCache.getInstance().generateFileName(model);
                if (!TextUtils.isEmpty(generated2)) {
                    startDownloadWithKey(ctx, eventHashCode, listener, model, generated2);
                    if (model instanceof AdDownloadModel) {
                        AdDownloadModel adModel3 = (AdDownloadModel) model;
                        if (TextUtils.isEmpty(adModel3.getTaskKey())) {
                            adModel3.setTaskKey(generated2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                startNewTask(ctx, eventHashCode, listener, model);
            } else {
                startNewTask(ctx, eventHashCode, listener, model);
            }
        }
    }

    private void startDownloadWithKey(Context ctx, int eventHashCode, DownloadStatusChangeListener listener, DownloadModel model, String fileName) {
        if (model == null) {
            return;
        }
        DownloadTask2 newTask = new AdDownloadTask();
        newTask.setContext(ctx).addStatusListener(eventHashCode, listener).setDownloadModel(model).setExtraKey(fileName).start();
        this.activeTasks.put(fileName, newTask);
        DownloadFileNameCache.getInstance().cacheName(fileName, model.getDownloadUrl());
    }

    public void dispatchDownloadEvent(DownloadInfo info, String action) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Iterator it = RequestContext.this.listeners.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadEvent(info, action);
                    } else if (obj instanceof SoftReference) {
                        SoftReference ref = (SoftReference) obj;
                        if (ref.get() instanceof DownloadEventListener) {
                            ((DownloadEventListener) ref.get()).onDownloadEvent(info, action);
                        }
                    }
                }
            }
        });
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }

    public AdDownloadTask findTaskByKey(String key) {
        if (this.activeTasks == null || this.activeTasks.size() == 0 || TextUtils.isEmpty(key)) {
            return null;
        }
        DownloadTask2 task = null;
        boolean reuseByFileName = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
        if (reuseByFileName) {
            task = this.activeTasks.get(DownloadFileNameCache.getInstance().findCachedName(key));
        } else {
            task = this.activeTasks.get(key);
        }
        if (task instanceof AdDownloadTask) {
            return (AdDownloadTask) task;
        }
        return null;
    }

    private synchronized void reuseIdleTaskWithKey(Context ctx, int eventHashCode, DownloadStatusChangeListener listener, DownloadModel model, String fileName) {
        if (this.idleTasks.size() <= 0) {
            startDownloadWithKey(ctx, eventHashCode, listener, model, fileName);
            return;
        }
        DownloadTask2 reused = this.idleTasks.remove(0);
        reused.setContext(ctx).addStatusListener(eventHashCode, listener).setDownloadModel(model).setExtraKey(fileName).start();
        this.activeTasks.put(fileName, reused);
        DownloadFileNameCache.getInstance().cacheName(fileName, model.getDownloadUrl());
    }

    public void releaseTask(String key, int eventHashCode) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        boolean reuseByFileName = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
        String cachedName = DownloadFileNameCache.getInstance().findCachedName(key);
        DownloadTask2 task = null;
        if (reuseByFileName && !TextUtils.isEmpty(cachedName)) {
            task = this.activeTasks.get(cachedName);
        } else {
            task = this.activeTasks.get(key);
        }
        if (task != null) {
            if (task.removeListener(eventHashCode)) {
                this.idleTasks.add(task);
                if (reuseByFileName && !TextUtils.isEmpty(cachedName)) {
                    this.activeTasks.remove(cachedName);
                    DownloadFileNameCache.getInstance().removeByFileName(cachedName);
                } else {
                    this.activeTasks.remove(key);
                }
            }
            cleanupIfDue();
        }
    }

    public void updateTaskState(String key, boolean inactive) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        boolean reuseByFileName = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
        String cachedName = DownloadFileNameCache.getInstance().findCachedName(key);
        DownloadTask2 task = null;
        if (reuseByFileName && !TextUtils.isEmpty(cachedName)) {
            task = this.activeTasks.get(cachedName);
        } else {
            task = this.activeTasks.get(key);
        }
        if (task != null) {
            task.cancelDownload(inactive);
        }
    }

    public void sendTaskEvent(String key, long downloadId, int eventHashCode, DownloadEventConfig eventConfig, DownloadController eventController) {
        sendTaskEventFull(key, downloadId, eventHashCode, eventConfig, eventController, null, null);
    }

    public void sendTaskEventWithListener(String key, long downloadId, int eventHashCode, DownloadEventConfig eventConfig, DownloadController eventController, IDownloadButtonClickListener buttonClickListener) {
        sendTaskEventFull(key, downloadId, eventHashCode, eventConfig, eventController, null, buttonClickListener);
    }

    public void sendTaskEventFull(String key, long downloadId, int eventHashCode, DownloadEventConfig eventConfig, DownloadController eventController, OnItemClickListener itemClickListener, IDownloadButtonClickListener buttonClickListener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        boolean reuseByFileName = DownloadGlobals.getSettings().optInt(StringKeys.decode(""), 0) == 1;
        String cachedName = DownloadFileNameCache.getInstance().findCachedName(key);
        DownloadTask2 task = null;
        if (reuseByFileName && !TextUtils.isEmpty(cachedName)) {
            task = this.activeTasks.get(cachedName);
        } else {
            task = this.activeTasks.get(key);
        }
        if (task != null) {
            task.bindDownloadId(downloadId).setEventConfig(eventConfig).setDownloadController(eventController).setItemClickListener(itemClickListener).setButtonClickListener(buttonClickListener).performAction(eventHashCode);
        }
    }

    public void addListener(DownloadEventListener listener) {
        if (listener == null) {
            return;
        }
        // When the setting is on, listeners are held through soft references.
        boolean useWeakRef = DownloadSetting.obtainGlobal().optBugFix(StringKeys.decode(""), false);
        if (useWeakRef) {
            this.listeners.add(new SoftReference(listener));
        } else {
            this.listeners.add(listener);
        }
    }

    public void dispatchModelEvent(DownloadModel downloadModel, @Nullable DownloadController eventController, @Nullable DownloadEventConfig eventConfig) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Iterator it = RequestContext.this.listeners.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onModelEvent(downloadModel, eventController, eventConfig);
                    } else if (obj instanceof SoftReference) {
                        SoftReference ref = (SoftReference) obj;
                        if (ref.get() instanceof DownloadEventListener) {
                            ((DownloadEventListener) ref.get()).onModelEvent(downloadModel, eventController, eventConfig);
                        }
                    }
                }
            }
        });
    }

    public void dispatchDownloadFailed(DownloadInfo downloadInfo, BaseException baseException, String str) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Iterator it = RequestContext.this.listeners.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadFailed(downloadInfo, baseException, str);
                    } else if (obj instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) obj;
                        if (softReference.get() instanceof DownloadEventListener) {
                            ((DownloadEventListener) softReference.get()).onDownloadFailed(downloadInfo, baseException, str);
                        }
                    }
                }
            }
        });
    }

    public void dispatchDownloadPaused(DownloadInfo downloadInfo, String str) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Iterator it = RequestContext.this.listeners.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadPaused(downloadInfo, str);
                    } else if (obj instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) obj;
                        if (softReference.get() instanceof DownloadEventListener) {
                            ((DownloadEventListener) softReference.get()).onDownloadPaused(downloadInfo, str);
                        }
                    }
                }
            }
        });
    }

    public void dispatchDownloadCreated(DownloadInfo downloadInfo) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                Iterator it = RequestContext.this.listeners.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (obj instanceof DownloadEventListener) {
                        ((DownloadEventListener) obj).onDownloadCreated(downloadInfo);
                    } else if (obj instanceof SoftReference) {
                        SoftReference softReference = (SoftReference) obj;
                        if (softReference.get() instanceof DownloadEventListener) {
                            ((DownloadEventListener) softReference.get()).onDownloadCreated(downloadInfo);
                        }
                    }
                }
            }
        });
    }
}
