package app.config.store;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.bramerel.edit.free.CameraApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.ads.view.AdInfo2;
import app.ads.view.DataType;
import app.ads.view.ImageInfo;
import app.ads.view.MediaItem2;
import app.camera.picker.MediaQuery;
import app.ui.list2.DetailInfoListener;
import config.flags.FeatureFlags;

public class MediaLoader implements Handler.Callback {
    private static final int MSG_RELOAD_IMAGES = 1;
    private static final int MSG_RELOAD_MEDIA = 2;
    private static final int MSG_SINCE_LOAD = 3;
    private static final int MSG_REFRESH_ALL = 4;
    private static final int MSG_RELOAD_MONTH_IMAGES = 5;
    private static final int MSG_SINCE_TIME_LOAD = 6;
    private static final int MSG_REFRESH = 7;
    private static final int MSG_SCHEDULE_MID_NIGHT_LOAD_ALL = 8;
    private static final int MSG_LOAD_LOCAL_ALBUMS = 9;

    static {
        StringKeys.get("");
    }

    public static final String THREAD_NAME = StringKeys.get("");
    public static final String KEY_TIME = StringKeys.get("");
    public final int pageSize = FeatureFlags.getPageSize();
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public static volatile MediaLoader instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler handler;
    public HandlerThread thread;
    public Context context;
    public ArrayMap<String, DetailInfoListener> listeners;
    public MediaChangeObserver observer;

    // Cached data
    public long sinceTime = 0;
    public List<ImageInfo> images = null;
    public List<MediaItem2> albumList = null;
    public List<AdInfo2> recentMedia = null;
    public List<AdInfo2> allMedia = null;
    public List<String> sinceIds = null;
    public List<ImageInfo> monthImages = null;
    public List<ImageInfo> sinceImages = null;

    public boolean refreshScheduled = false;
    public long lastChangeTime = 0;
    // Waits until no change has arrived for 600 ms before reloading everything.
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (new Date().getTime() - lastChangeTime < 600) {
                handler.postDelayed(refreshTask, 300);
            } else {
                Message msg = handler.obtainMessage(MSG_REFRESH_ALL);
                handler.sendMessage(msg);
                refreshScheduled = false;
            }
        }
    };

    public MediaLoader() {
        initThread();
        listeners = new ArrayMap<>();
        registerObservers();
    }

    public static MediaLoader getInstance() {
        if (instance == null) {
            synchronized (MediaLoader.class) {
                if (instance == null) {
                    instance = new MediaLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) return false;

        switch (msg.what) {
            case MSG_RELOAD_IMAGES:
                images = MediaQuery.loadImages(context);
                dispatch(DataType.IMAGES);
                break;

            case MSG_RELOAD_MEDIA:
                recentMedia = allMedia = MediaQuery.loadAllMedia(context);
                dispatch(DataType.RECENT);
                break;

            case MSG_SINCE_LOAD:
                sinceIds = MediaQuery.loadSinceIds(context, sinceTime);
                dispatch(DataType.SINCE);
                break;

            case MSG_LOAD_LOCAL_ALBUMS:
                albumList = MediaQuery.loadAlbums(context);
                dispatch(DataType.ALBUMS);
                break;

            case MSG_REFRESH_ALL:
                NotificationScheduler.getInstance().schedule(this.getLooper());
                refreshAll();
                break;

            case MSG_SINCE_TIME_LOAD:
                if (msg.getData() != null) {
                    long since = msg.getData().getLong(KEY_TIME);
                    sinceImages = MediaQuery.loadSinceImages(context, since);
                    dispatch(DataType.SINCE_TIME);
                }
                break;

            case MSG_REFRESH:
                MediaQuery.refreshCache(context);
                dispatch(DataType.REFRESH);
                break;

            case MSG_RELOAD_MONTH_IMAGES:
                long monthAgo = monthAgoMillis() / 1000;
                monthImages = MediaQuery.loadMonthImages(context, pageSize);
                dispatch(DataType.MONTH_IMAGES);
                break;

            case MSG_SCHEDULE_MID_NIGHT_LOAD_ALL:
                NotificationScheduler.getInstance().scheduleOn(this.getLooper());
                refreshAll();
                break;

            default:
                break;
        }
        return true;
    }

    public final void refreshAll() {
        images = MediaQuery.loadImages(context);
        recentMedia = allMedia = MediaQuery.loadAllMedia(context);
        albumList = MediaQuery.loadAlbums(context);
        if (sinceTime != 0) {
            sinceIds = MediaQuery.loadSinceIds(context, sinceTime);
        }
        long monthAgo = monthAgoMillis() / 1000;
        monthImages = MediaQuery.loadMonthImages(context, pageSize);
        dispatch(DataType.ALL);
    }

    public final synchronized void dispatch(final DataType type) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> dispatchToListeners(type));
        } else {
            dispatchToListeners(type);
        }
    }

    public Looper getLooper() {
        return thread != null ? thread.getLooper() : null;
    }

    public final void dispatchToListeners(DataType type) {
        for (Map.Entry<String, DetailInfoListener> entry : listeners.entrySet()) {
            if (type == DataType.ALL) {
                entry.getValue().onEvent(DataType.IMAGES);
                entry.getValue().onEvent(DataType.RECENT);
                if (sinceTime != 0) entry.getValue().onEvent(DataType.SINCE);
                entry.getValue().onEvent(DataType.MONTH_IMAGES);
            } else {
                entry.getValue().onEvent(type);
            }
        }
    }

    public ImageInfo getImage(String path) {
        return MediaQuery.loadImage(context, path);
    }

    public final void scheduleRefresh() {
        lastChangeTime = new Date().getTime();
        if (!refreshScheduled) {
            handler.postDelayed(refreshTask, 600);
            refreshScheduled = true;
        }
    }

    public void removeListener(String fragId) {
        if (!fragId.isEmpty()) {
            listeners.remove(fragId);
        }
    }

    public List<ImageInfo> getSinceImages() {
        return sinceImages;
    }

    public final void initThread() {
        thread = new HandlerThread(THREAD_NAME);
        thread.start();
        handler = new Handler(thread.getLooper(), this);
        mainHandler.postDelayed(() -> {
            Message msg = handler.obtainMessage(MSG_SCHEDULE_MID_NIGHT_LOAD_ALL);
            handler.sendMessage(msg);
        }, 200);
    }

    public void addListener(String fragId, DetailInfoListener listener) {
        if (listener != null && !fragId.isEmpty()) {
            listeners.put(fragId, listener);
        }
    }

    public List<ImageInfo> copyMonthImages() {
        if (isNullOrEmpty(monthImages)) return new ArrayList<>();
        List<ImageInfo> copy = new ArrayList<>(monthImages.size());
        for (ImageInfo item : monthImages) {
            item.setDate(item.getDate());
            copy.add(item.clone());
        }
        return copy;
    }

    public List<AdInfo2> copyAllMedia() {
        if (isNullOrEmpty(allMedia)) return new ArrayList<>();
        List<AdInfo2> media = new ArrayList<>(allMedia.size());
        for (AdInfo2 item : allMedia) {
            media.add(item.clone());
        }
        return media;
    }

    public List<AdInfo2> copyRecentImages() {
        if (isNullOrEmpty(recentMedia)) return new ArrayList<>();
        List<AdInfo2> media = new ArrayList<>(recentMedia.size());
        for (AdInfo2 item : recentMedia) {
            media.add(item.clone());
        }
        return media;
    }

    public final boolean isNullOrEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public final long monthAgoMillis() {
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 1);
        return c.getTime().getTime();
    }

    public synchronized void load(DataType type, long time) {
        if (handler == null) {
            handler = new Handler(thread.getLooper(), this);
        }

        switch (type) {
            case IMAGES:
                if (isNullOrEmpty(images)) {
                    Message msg = handler.obtainMessage(MSG_RELOAD_IMAGES);
                    handler.sendMessage(msg);
                } else {
                    dispatch(DataType.IMAGES);
                }
                break;
            case RECENT:
                if (isNullOrEmpty(recentMedia)) {
                    Message msg = handler.obtainMessage(MSG_RELOAD_MEDIA);
                    handler.sendMessage(msg);
                } else {
                    dispatch(DataType.RECENT);
                }
                break;
            case SINCE:
                if (isNullOrEmpty(sinceIds) || sinceTime != time) {
                    sinceTime = time;
                    Message msg = handler.obtainMessage(MSG_SINCE_LOAD);
                    handler.sendMessage(msg);
                } else {
                    dispatch(DataType.SINCE);
                }
                break;
            case ALL:
                break;
            case ALBUMS:
                if (isNullOrEmpty(this.albumList)) {
                    Message msg = handler.obtainMessage(MSG_LOAD_LOCAL_ALBUMS);
                    handler.sendMessage(msg);
                } else {
                    dispatch(DataType.ALBUMS);
                }
                break;
            case SINCE_TIME:
                sinceTime = time;
                Message msg = handler.obtainMessage(MSG_SINCE_TIME_LOAD);
                Bundle bundle = new Bundle();
                bundle.putLong(KEY_TIME, time);
                msg.setData(bundle);
                handler.sendMessage(msg);
                break;
            case REFRESH:
                msg = handler.obtainMessage(MSG_REFRESH);
                handler.sendMessage(msg);
                break;
            case MONTH_IMAGES:
                if (isNullOrEmpty(monthImages)) {
                    msg = handler.obtainMessage(MSG_RELOAD_MONTH_IMAGES);
                    handler.sendMessage(msg);
                } else {
                    dispatch(DataType.MONTH_IMAGES);
                }
                break;
            default:
                break;
        }
    }

    public void registerObservers() {
        try {
            if (context != CameraApp.getGlobalContext()) {
                context = CameraApp.getGlobalContext();
            }
            if (observer == null) {
                observer = new MediaChangeObserver(this);
                if (context == null) return;
                ContentResolver resolver = context.getContentResolver();
                if (resolver == null) return;
                resolver.registerContentObserver(IMAGE_URI, true, observer);
                resolver.registerContentObserver(VIDEO_URI, true, observer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class MediaChangeObserver extends ContentObserver {
        public WeakReference<MediaLoader> loaderRef;

        public MediaChangeObserver(MediaLoader loader) {
            super(null);
            this.loaderRef = new WeakReference<>(loader);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (loaderRef.get() == null) return;
            MediaLoader loader = loaderRef.get();
            if (!loader.thread.isAlive()) {
                loader.initThread();
            } else {
                loader.scheduleRefresh();
            }
        }
    }

    public app.ads.view.ImageInfo findByPath(String path) {
        return getImage(path);
    }
}
