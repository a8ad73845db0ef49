/*
 * Drives one plugin task until it has a ready local file, and reports each outcome through the
 * listener of the task's manager. update first announces the start, clears stored data for a
 * finished task, honours cancellation and checks free space. It then either reuses or downloads a
 * remote plugin into a cache file, or installs a built-in plugin from its hash into a cache file.
 * Downloading is handed to the UpdateCallback given through setCallback, so that callback must be
 * set before update runs on a non-built-in task. The notify helpers set the task state and forward
 * to the listener, and every failing branch returns right after notifying.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.plugin.Updater;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils2;

import java.io.File;

import app.ads.util.StringKeys;

/**
 * 默认更新适配器实现类
 */
public final class DefaultUpdater implements Updater {

    /**
     * Keeps the application context rather than the one passed in, so the updater does not hold on
     * to a short-lived context.
     */
    public final Context mContext;
    /**
     * Read only by dispatchDownload; while it is null, every remote download fails with code 2008.
     */
    public UpdateCallback callback;

    public DefaultUpdater(Context context) {
        mContext = context.getApplicationContext();
    }

    public static void notifyCanceled(PluginTask task) {
        new StringBuilder(StringKeys.decode("")).append(task.getState());
        // Sets state 0 before the listener runs, so onCanceled sees the updated state.
        task.setState(0);
        task.getManager().getListener().onCanceled(task);
    }

    public static void notifySuccess(PluginTask task) {
        new StringBuilder(StringKeys.decode("")).append(task.getState());
        task.getManager().getListener().onSuccess(task);
    }

    public static void notifyStart(PluginTask task) {
        new StringBuilder(StringKeys.decode("")).append(task.getState());
        task.getManager().getListener().onStart(task);
    }

    public static void notifyFailed(PluginTask task, PluginError.UpdateError error) {
        new StringBuilder(StringKeys.decode("")).append(task.getState());
        // The state and the recorded error are set before onFailed, so the listener can read both
        // from the task.
        task.setState(1);
        task.recordError(error);
        task.getManager().getListener().onFailed(task, error);
    }

    @Override
    public final Updater setCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }


    @Override
    public final void update(@NonNull PluginTask task) {
        new StringBuilder(StringKeys.decode("")).append(task.getPluginId());
        task.appendLog(StringKeys.decode(""));
        notifyStart(task);

        if (task.isFinished()) {
            // A task that has already finished has the stored path for its plugin id deleted
            // before it is processed again.
            task.getManager().getStorage().deletePath(task.getPluginId());
        }

        if (task.isCanceled()) {
            notifyCanceled(task);
            return;
        }

        try {
            // Free space is checked before any cache file is created; any failure here is reported
            // with code 2005.
            task.getManager().getStorage().checkFreeSpace();
        } catch (Throwable e) {
            SolderLog.logError(StringKeys.decode(""), e);
            notifyFailed(task, new PluginError.UpdateError(e, 2005));
            return;
        }

        if (!task.isBuiltIn()) {
            new StringBuilder(StringKeys.decode("")).append(task.getPluginId())
                    .append(StringKeys.decode("")).append(task.getDownloadUrl());
            File file;
            try {
                // The cache file is keyed by download URL, and the manager config decides whether
                // caching is enabled; a creation error is reported with code 2003.
                file = task.getManager().getStorage().createCacheFile(task.getDownloadUrl(), task.getManager().getConfig().isCacheEnabled());
            } catch (Throwable e) {
                SolderLog.logError(StringKeys.decode(""), StringKeys.decode("") + e.getLocalizedMessage());
                notifyFailed(task, new PluginError.UpdateError(e, 2003));
                return;
            }

            // The value from getPackageName is compared with the file's MD5. An existing cache
            // file whose hash matches skips the download and ends in state 4.
            if (task.getPackageName() != null && file.exists()) {
                String md5 = FileHashUtils.computeMd5(file);

                if (TextUtils.equals(md5, task.getPackageName())) {
                    task.setLocalPath(file.getAbsolutePath());
                    task.setState(4);
                    notifySuccess(task);
                    return;
                }
            }

            try {
                // An UpdateError from the callback fails the task with its own code. A CancelError
                // goes to onCanceled instead of onFailed.
                dispatchDownload(task, file);
            } catch (PluginError.UpdateError e) {
                SolderLog.logError(StringKeys.decode(""), StringKeys.decode("") + e.getLocalizedMessage());
                task.recordError(e);
                notifyFailed(task, e);
                return;
            } catch (PluginError.CancelError r) {
                notifyCanceled(task);
                return;
            }

            task.setLocalPath(file.getAbsolutePath());
            task.setState(4);
            notifySuccess(task);
        } else {
            final File file;
            try {
                // Built-in plugins are keyed by their hash, and caching is always off for them.
                file = task.getManager().getStorage().createCacheFile(task.getHash(), false);
            } catch (Throwable e) {
                new StringBuilder(StringKeys.decode("")).append(e.getLocalizedMessage());
                notifyFailed(task, new PluginError.UpdateError(e, 2003));
                return;
            }

            // Cancellation is checked again once the file exists, so a task canceled in the
            // meantime skips the install.
            if (task.isCanceled()) {
                notifyCanceled(task);
                return;
            }

            try {
                FileUtils2.installFile(mContext, task.getHash(), file);
                task.setLocalPath(file.getAbsolutePath());
                // Built-in installs end in state 3, while remote downloads and cache hits end in
                // state 4.
                task.setState(3);
                notifySuccess(task);
            } catch (Throwable e) {
                SolderLog.logError(StringKeys.decode(""), e);
                notifyFailed(task, new PluginError.UpdateError(e, 2004));
                return;
            }
        }
    }

    @SuppressWarnings("null")
    private void dispatchDownload(PluginTask task, File pluginFile) throws PluginError.UpdateError, PluginError.CancelError {
        long start = System.currentTimeMillis();
        Log.d(StringKeys.decode(""), StringKeys.decode("") + task.getPluginId());
        UpdateCallback current = this.callback;

        if (current == null) {
            throw new PluginError.UpdateError(StringKeys.decode(""), 2008);
        }

        current.onDownload(task, pluginFile);

        long cost = System.currentTimeMillis() - start;
        Log.i(StringKeys.decode(""), StringKeys.decode("") + task.getPluginId() + StringKeys.decode("") + cost);
    }
}
