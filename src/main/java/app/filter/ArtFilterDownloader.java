/*
 * Manages the resource files that the art filters read and builds those filters. Each filter id
 * maps through getFileKeys to zero, one or two file keys. Each key has a file under a
 * "cartoon_filter" folder in the app storage directory and a download URL looked up in the
 * "cartoon_filter.prop" config. downloadAll fetches one id's set and reports combined progress and
 * a single onFinish to a Listener2. When a set completes, start may run a background pass that
 * walks the url list in order. All state is held in static fields shared by every caller: the
 * listener registry, per-id completion counts, per-key background download ids, the background
 * cursor and the aborted flag.
 */
package app.filter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.download2.DownloadListener;
import app.common.download.listener.DownloadListenerDefaults;
import app.cache.upload.StoragePaths;
import app.downloader.DownloadTask2.DownloadResult;
import app.cache.pages.DownloadManager;
import app.filter.effect.FilterRenderer2;
import app.filter.overlay.OverlayFilterGroup;
import app.effects.chain.cache.RenderChain;
import app.effects.chain.texture.TextureChain;
import app.gl.fx.group.FilterRoot;
import app.gl.fx.layer.ColorFilterGroup;
import app.ui.filter.FilterSettings;
import app.effects.FilterParams;
import app.filter.adjust2.ColorAdjustFilterGroup;
import app.gles.effect.comic.ComicFilter;
import app.scene.detail.DetailScene;
import app.gles.effect.outline.CartoonFilter;
import app.gles.effect.overlay.OverlayScene;
import app.scene.main.MainScene;
import app.gl.filter.color.AdjustableFilterGroup;
import app.gl.filter.color.SharpenFilterGroup;

import com.bramerel.edit.free.CameraApp;
import app.sdk.device.AppFacade;

import render.filter.FilterGroup;
import render.filter.FilterRenderer;

import lang.collections.ListFactory;
import runtime.text.StringChecks;

/**
 * 一次性下载所有资源
 */
public final class ArtFilterDownloader {
    /**
     * Shared instance; the anonymous download callbacks reach the shared state through it.
     */
    public static final ArtFilterDownloader INSTANCE = new ArtFilterDownloader();

    /**
     * Registry of FilterSettings keyed by settings.id; only the first settings object added for an
     * id is kept.
     */
    public static final SparseArray<FilterSettings> listeners = new SparseArray<>();
    /**
     * Keys the background pass walks, in this order. Every key that getFileKeys returns for some
     * id appears here once, even where several ids share it.
     */
    public static final List<String> url = ListFactory.listOf(new String[]{
            "ARMGWybcb", "sYWj3jivE", "NCTczRCZc", "cxG6aU2gz",
            "hV9nWll8o", "fNogvpjfC", "Bq5EROd9v", "BIjtPldDL",
            "pUOXHPcVe", "VKCdgIjDZ", "cdm451tXv", "0uvTCKVxT",
            "vCx7o1V5N", "LkTHSI2h7", "lh5gRrL4N", "jzKhYwnM7"});
    /**
     * Download id returned by the notifier for each key the background pass starts. Its size,
     * compared with url.size(), decides whether a finished set restarts that pass.
     */
    public static final HashMap<String, Integer> downloadIds = new HashMap<>();

    /**
     * Index into url of the key the background pass is handling.
     */
    public static int currentIndex;
    /** Files of each id's set counted done, so sets downloading side by side each reach their own total. */
    public static final SparseIntArray completedCount = new SparseIntArray();
    /**
     * Set when a key has no URL or a download fails. downloadAll clears it first and stops queuing
     * further keys once it is set.
     */
    public static boolean aborted;

    /**
     * Returns null when no settings object is registered for the id.
     */
    public FilterSettings getListener(int id) {
        return listeners.get(id);
    }

    /**
     * A settings object whose id is already registered is ignored and is not marked attached.
     */
    public void addListener(FilterSettings settings) {
        if (listeners.get(settings.id) == null) {
            settings.attached = true;
            listeners.put(settings.id, settings);
        }
    }

    /**
     * Does nothing when the id is not registered.
     */
    public void removeListener(int id) {
        if (listeners.indexOfKey(id) >= 0) {
            listeners.remove(id);
        }
    }

    /**
     * Queues every file of the id's set. An id with no keys reports onFinish(null, false) at once,
     * so callers get one finish call in every case.
     */
    public void downloadAll(Context context, int id, Listener2 listener) {
        aborted = false;
        final String[] keys = getFileKeys(id);
        if (keys.length == 0) {
            if (listener != null) {
                listener.onFinish(null, false);
            }
            return;
        }
        // The count is reset before any file is queued, because downloadFile compares it to
        // keys.length to detect the last file of the set.
        completedCount.put(id, 0);
        for (int i = 0; i < keys.length; i++) {
            final String key = keys[i];
            if (aborted) {
                break;
            }
            downloadFile(id, context, key, i, keys.length, listener);
        }
    }

    /**
     * Whether every file of the id's set is on disk (an id with no files has nothing to fetch).
     */
    public boolean checkDownloaded(Context context, int id) {
        for (String key : getFileKeys(id)) {
            if (!new File(getFilePath(key)).exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes every file of the set that exists, so a failed set leaves no part behind on disk.
     * Keys shared with other ids are removed for those ids too.
     */
    public void deleteFiles(int id) {
        final String[] keys = getFileKeys(id);
        if (keys.length != 0) {
            for (String key : keys) {
                File file = new File(getFilePath(key));
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * The url parameter is a file key, not a URL. index and total place this file within its set
     * for progress splitting.
     */
    public void downloadFile(int id, Context context, String url, int index, int total, Listener2 listener) {
        final String filePath = getFilePath(url);
        // A file already on disk counts as done. onFinish(null, false) is sent only when it
        // completes the set, so false here means nothing was downloaded, not a failure.
        if (new File(filePath).exists()) {
            // A present file counts toward the set. If it is the last one counted, the set
            // finishes with success false even when earlier files were downloaded.
            completedCount.put(id, completedCount.get(id) + 1);
            if (completedCount.get(id) == total) {
                if (listener != null) {
                    listener.onFinish(null, false);
                }
            }
            return;
        }
        // If the background pass started this key, that download is cancelled and its entry
        // dropped, so only this download writes filePath.
        if (downloadIds.containsKey(url)) {
            final Integer id2 = downloadIds.get(url);
            downloadIds.remove(url);
            if (id2 != null) {
                DownloadManager.getInstance().cancel(id2, filePath);
            }
        }
        // The download URL is looked up by file key. A null or blank URL fails the set like a
        // failed download.
        final String downloadUrl = AppFacade.getConfig("cartoon_filter.prop", url, null);
        if (downloadUrl == null || StringChecks.isBlank(downloadUrl)) {
            aborted = true;
            deleteFiles(id);
            if (listener != null) {
                listener.onFailure(null);
            }
            return;
        }
        final DownloadNotifier downloadNotifier = new DownloadNotifier(context);
        downloadNotifier.start(downloadUrl, filePath, new DownloadListener() {

            @Override
            public void onStart(DownloadResult info) {
                if (listener != null) {
                    listener.onStart(info);
                }
            }

            @Override
            public void onProgress(int progress) {
                // with two files, the first covers 0-50 and the second 50-100
                if (progress < 0) {
                    if (listener != null) {
                        // Negative progress is clamped to the start of this file's share. In a
                        // two-file set, index 0 reports 0 and index 1 reports 50.
                        listener.onProgress(total >= 2 && index != 0 ? 50 : 0);
                    }
                } else if (progress > 100) {
                    if (listener != null) {
                        // Progress above 100 is clamped to the end of this file's share. In a
                        // two-file set, index 0 reports 50 and any other index reports 100.
                        listener.onProgress(total >= 2 && index == 0 ? 50 : 100);
                    }
                } else {
                    if (total >= 2) {
                        if (index == 0) {
                            // Each file of a multi-file set covers half the bar. For example, 60
                            // becomes 30 for index 0 and 50 + 30 = 80 for any later index.
                            progress = progress / 2;
                        } else {
                            progress = 50 + progress / 2;
                        }
                    }
                    if (listener != null) {
                        listener.onProgress(progress);
                    }
                }
            }

            @Override
            public void onSuccess(DownloadResult info) {
                if (listener != null) {
                    listener.onProgress(total >= 2 ? 50 : 100);
                }
                // Whichever file brings the count to total fires onFinish, with success true here
                // because this file was downloaded.
                INSTANCE.completedCount.put(id, INSTANCE.completedCount.get(id) + 1);
                if (INSTANCE.completedCount.get(id) == total) {
                    if (listener != null) {
                        listener.onFinish(info, true);
                    }
                    // The background pass restarts from the first key only while fewer keys have
                    // recorded download ids than url holds.
                    if (INSTANCE.downloadIds.size() < ArtFilterDownloader.url.size()) {
                        INSTANCE.start();
                    }
                }
            }

            @Override
            public void onFailure(DownloadResult info) {
                // One failed file fails the whole set. Files already finished are deleted as well,
                // and no further keys are queued by downloadAll.
                INSTANCE.aborted = true;
                INSTANCE.deleteFiles(id);
                if (listener != null) {
                    listener.onFailure(info);
                }
            }
        });
    }

    /**
     * Restarts the background pass from the first key.
     */
    public void start() {
        currentIndex = 0;
        downloadCurrent();
    }

    /**
     * Downloads the key at currentIndex using only the default callbacks. Files already on disk
     * are skipped. Success and failure both advance, so one failing key does not stop the pass. A
     * key with no configured URL ends the pass at that point.
     */
    public void downloadCurrent() {
        if (currentIndex > url.size()) {
            return;
        }
        final String key = url.get(currentIndex);
        final String filePath = getFilePath(key);
        if (new File(filePath).exists()) {
            nextFile();
            return;
        }
        final String downloadUrl = AppFacade.getConfig("cartoon_filter.prop", key, null);
        if (downloadUrl == null) {
            return;
        }
        final DownloadNotifier notifier = new DownloadNotifier(CameraApp.getGlobalContext());
        final Integer downloadId = notifier.start(downloadUrl, filePath, new DownloadListener() {
            @Override
            public void onSuccess(DownloadResult info) {
                DownloadListenerDefaults.onComplete(this, info);
                INSTANCE.nextFile();
            }

            @Override
            public void onFailure(DownloadResult info) {
                DownloadListenerDefaults.onError(this, info);
                INSTANCE.nextFile();
            }

            @Override
            public void onProgress(int progress) {
                DownloadListenerDefaults.onProgress(this, progress);
            }

            @Override
            public void onStart(DownloadResult info) {
                DownloadListenerDefaults.onStart(this, info);
            }
        });
        // Records the id so that a later downloadFile for this key can cancel it.
        INSTANCE.downloadIds.put(key, downloadId);
    }

    /**
     * Advances the cursor and stops after the last key.
     */
    public void nextFile() {
        currentIndex++;
        if (currentIndex < url.size()) {
            downloadCurrent();
        }
    }

    /**
     * Builds the renderer for a filter id and seeds preset parameters. Unknown ids return null.
     * Where a constructor takes a key, it is the same key getFileKeys returns for that id; for
     * example, 1001 passes the key listed under 1001.
     */
    public FilterRenderer createFilter(Context c, int filter) {
        FilterGroup f;
        switch (filter) {
            case 1001:
                f = new SharpenFilterGroup(c, "ARMGWybcb", 1);
                break;
            case 1002: {
                final AdjustableFilterGroup filter2 = new AdjustableFilterGroup(c, "sYWj3jivE", 1,
                        FilterParams.INDEX, false, 2);
                f = filter2;
                filter2.setValue(FilterParams.LEVELS, 7f);
                filter2.setValue(FilterParams.BRIGHTNESS, 0f);
                break;
            }
            case 1003:
                f = new ColorAdjustFilterGroup(c);
                break;
            case 1005:
                f = new RenderChain(c);
                break;
            case 1006:
                f = new DetailScene(c);
                break;
            case 1007:
                f = new OverlayFilterGroup(c, "Bq5EROd9v");
                break;
            case 1008:
                f = new FilterRenderer2(c);
                break;
            case 1009: {
                final TextureChain texture = new TextureChain(c);
                f = texture;
                texture.setParam(FilterParams.CONTRAST, 6f);
                break;
            }
            case 1010: {
                final CartoonFilter cartoon = new CartoonFilter(c);
                f = cartoon;
                cartoon.setParam(FilterParams.BRIGHTNESS, 8f);
                break;
            }
            case 1011: {
                final OverlayScene overlay = new OverlayScene(c);
                f = overlay;
                overlay.setParam(FilterParams.LEVELS, 4f);
                break;
            }
            case 1012:
                f = new ColorFilterGroup(c);
                break;
            case 1013:
                f = new FilterRoot(c);
                break;
            case 1014:
                f = new ComicFilter(c);
                break;
            case 1015: {
                final AdjustableFilterGroup filter2 = new AdjustableFilterGroup(c, "vCx7o1V5N", 1,
                        FilterParams.INDEX, false, 2);
                f = filter2;
                filter2.setValue(FilterParams.BRIGHTNESS, 0f);
                filter2.setValue(FilterParams.LEVELS, 7f);
                filter2.setValue(FilterParams.SATURATION, 5f);
                break;
            }
            case 1016:
                // Fully qualified because a different OverlayScene class is imported.
                f = new app.scene.overlay.OverlayScene(c);
                break;
            case 1017:
                f = new MainScene(c);
                break;
            default:
                f = null;
                break;
        }
        return f;
    }

    /**
     * Gets file keys.
     *
     * @param id the id
     * @return the file keys
     */
    public String[] getFileKeys(int id) {
        // The ids here match the cases in createFilter. 1006, 1012 and 1014 share one key, so they
        // share one file on disk.
        switch (id) {
            case 1001:
                return new String[]{"ARMGWybcb"};
            case 1002:
                return new String[]{"sYWj3jivE"};
            case 1003:
                return new String[]{"NCTczRCZc"};
            case 1005:
                return new String[]{"cxG6aU2gz", "hV9nWll8o"};
            case 1006:
                return new String[]{"fNogvpjfC"};
            case 1007:
                return new String[]{"Bq5EROd9v"};
            case 1008:
                return new String[]{"BIjtPldDL"};
            case 1009:
                return new String[]{"pUOXHPcVe"};
            case 1010:
                return new String[]{"VKCdgIjDZ"};
            case 1011:
                return new String[]{"cdm451tXv"};
            case 1012:
                return new String[]{"fNogvpjfC", "0uvTCKVxT"};
            case 1013:
                // An id with no files always counts as downloaded, and downloadAll finishes it at
                // once with success false.
                return new String[0];
            case 1014:
                return new String[]{"fNogvpjfC"};
            case 1015:
                return new String[]{"vCx7o1V5N"};
            case 1016:
                return new String[]{"LkTHSI2h7"};
            case 1017:
                return new String[]{"lh5gRrL4N", "jzKhYwnM7"};
            default:
                return new String[0];
        }
    }

    /**
     * Gets file path.
     *
     * @param key the key
     * @return the file path
     */
    public String getFilePath(String key) {
        // For example, key "k" maps to the storage directory followed by /cartoon_filter/k, using
        // the platform separator.
        return getBasePath() + File.separator + "cartoon_filter" + File.separator + key;
    }

    /**
     * Gets base path.
     *
     * @return the base path
     */
    public String getBasePath() {
        // Uses the application's global context, so callers need not pass one.
        return StoragePaths.getDir(CameraApp.getGlobalContext());
    }

    /**
     * Download callbacks extended with onFinish, which downloadFile calls once per set. success is
     * true only when the set's last counted file was downloaded. It is false for an empty set or
     * when that last file was already on disk. getId returns 0 when no settings are attached.
     */
    public static abstract class Listener2 implements DownloadListener {
        public FilterSettings settings;

        public final int getId() {
            return settings != null ? settings.id : 0;
        }

        public final FilterSettings getSettings() {
            return settings;
        }

        public final void setSettings(FilterSettings settings) {
            this.settings = settings;
        }

        /**
         * downloadFile never forwards onSuccess to this listener; it reports progress and onFinish
         * instead. This default only matters when the listener is passed to other download code.
         */
        @Override
        public void onSuccess(DownloadResult info) {
            DownloadListenerDefaults.onComplete(this, info);
        }

        public abstract void onFinish(DownloadResult info, boolean success);
    }
}
