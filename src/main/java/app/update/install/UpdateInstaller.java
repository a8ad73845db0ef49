/*
 * Drives getting a plugin's APK onto the device and then installing it. Entry is start, called
 * directly or through call. If the APK is not ready, start goes through requestAndDownload to
 * download. A download listener, or the first-pass cache check, then re-enters start, so these
 * methods loop until install or a preload check ends the flow. The retried flag and the trigger
 * string are instance state shared across passes. start always uses the info field, while
 * download, install and requestAndDownload act on the info they are given.
 */
package app.update.install;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import bolts.Task;

import java.io.File;
import java.util.concurrent.Callable;

import core.updater.UpdateCore;
import app.update.ui.UpdateManager;
import core.updater.download.PackageDownloader;
import app.download.cache.DownloadManager;
import app.download.cache.DownloadReporter;
import app.download.cache.PreferenceHelper;
import app.update.ui.Predicate;
import app.plugin.info.PluginInfo;

import app.core.ApkHelper;
import app.core.ApkInstaller;
import app.core.PreloadGuard;
import app.dialog.ProgressImageDialog;
import app.prompt.PromptActivity;
import app.update.toast.UpdateToasts;

import app.util3.PermissionChecker2;
import common.permission.request.AbsCommand;
import app.core2.PermissionRequester;
import app.cache.ipc.MultiProcessPrefs;

public class UpdateInstaller implements Predicate {

    /**
     * Compared with "manual" in download, where that exact value forces a local cache check and
     * resets the stored "rt" value.
     */
    public String trigger;
    /**
     * Set by download after its first cache check reports no download; from then on the start
     * toast is suppressed and download no longer calls start, so that re-entry happens at most
     * once per instance.
     */
    public boolean retried = false;
    public final PluginInfo info;

    public UpdateInstaller(PluginInfo info, boolean normalInstall, String trigger) {
        this.info = info;
        this.trigger = trigger;
    }
    
    /**
     * Lets this object serve as a Predicate; the argument must be a Context, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public boolean call(Object selfPrompt) {
         return start((Context) selfPrompt);
    }

    @Override
    public String toString() {
        return super.toString();
    }
    
    public final void download(final Context context, PluginInfo info) {
        if (!retried) {
            UpdateToasts.showStartDownload(context, info);
        }
        boolean forceLocal = "manual".equals(trigger);
        PackageDownloader downloader = PackageDownloader.get(context);
        // A false result sends control straight back to start on the first pass instead of waiting
        // for a download.
        boolean willDownload = downloader.checkCache(info.name, info.isPinned(), forceLocal, true);
        if (forceLocal) {
            // For a manual trigger, the "rt" int stored under this plugin's key in the
            // multi-process prefs is reset to 0.
            MultiProcessPrefs.putInt(context, PreferenceHelper.toKey(info.name), "rt", 0);
        }
        // start installs if the APK is now ready; if not, it calls back here with retried true, so
        // this branch is skipped and listener registration follows instead of further recursion.
        if (!willDownload && !retried) {
            retried = true;
            start(context);
            return;
        }

        final DownloadManager downloadManager = UpdateCore.get().getDownloadManager();
        if (downloadManager != null) {
            // The trigger is recorded only when a download will start and a download manager
            // exists.
            if (willDownload) {
                downloader.record(info.name, trigger);
            }
        }
        // A missing id reads as -1, and then no listener is added, so nothing will call start when
        // a download finishes.
        final long id = MultiProcessPrefs.getLong(context, PreferenceHelper.toKey(info.name), "id", -1L);
        if (downloadManager != null && id > -1) {
            downloadManager.addReporter(new DownloadReporter.EmptyDownloadReporter() {
                @Override
                public void onDownloadSuccess(long itemId, String md5) {
                    super.onDownloadSuccess(itemId, md5);
                    // In debug mode with prompt type "apk", message 250 goes to the dialog handler
                    // on any successful download, even one whose id differs.
                    if (UpdateCore.get().isDebug() && PromptActivity.getType().equals("apk")) {
                        ProgressImageDialog.handler.sendEmptyMessage(250);
                    }
                    // Only this plugin's download unregisters the listener and re-enters start,
                    // which now finds the APK ready.
                    if (itemId == id) {
                        downloadManager.removeReporter(this);
                        start(context);
                    }
                }
                
                @Override
                public void onProgressChanged(long itemId, long total, long progress) {
                    if (UpdateCore.get().isDebug() && PromptActivity.getType().equals("apk")) {
                        Bundle bundle = new Bundle();
                        // Progress as a whole percent: 512 of 2048 gives 0.25 * 100 = 25; with
                        // total 0 the float division yields NaN or Infinity, which the cast turns
                        // into 0 or Integer.MAX_VALUE.
                        bundle.putInt("num", (int) (((float) progress / total) * 100));
                        Message message = new Message();
                        message.what = 666;
                        message.setData(bundle);
                        ProgressImageDialog.handler.sendMessage(message);
                    }
                }
                
                @Override
                public void onFailed(long itemId, String msg) {
                    super.onFailed(itemId, msg);
                    // On failure the listener is removed and start is not called again.
                    if (itemId == id) {
                        downloadManager.removeReporter(this);
                    }
                }
            });
        }
    }
    
    public boolean start(final Context context) {
        UpdateManager mgr = UpdateCore.get().getUpdateManager();
        if (mgr != null) {
            // Runs on every pass through start, including the re-entries triggered from download.
            mgr.clearPending();
        }
        final PluginInfo pluginInfo = info;
        
        boolean async = UpdateCore.get().isPreload(context);
        // Holding INSTALL_PACKAGES takes precedence over the preload path below; with neither,
        // install checks readiness itself.
        boolean install = PermissionChecker2.checkPermission(context, Manifest.permission.INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED;
        if (async || install) {
            // Returns true while the APK is still being fetched.
            if (!ApkHelper.isApkReady(context, pluginInfo)) {
                requestAndDownload(context, pluginInfo);
                return true;
            }
            
            final File apkFile = ApkHelper.getApkFile(context, pluginInfo);
            assert apkFile != null;
            if (install) {
                // With the install permission, the result is whatever PreloadGuard.shouldPreload
                // reports for the APK path.
                return PreloadGuard.shouldPreload(context, apkFile.getAbsolutePath(), pluginInfo.name, null);
            }
            
            if (async) {
                // The callable clears the PreloadGuard entry for the APK path and always returns
                // false, so the continuation always goes on to the package-name test.
                Task.callInBackground(new Callable<Boolean>() {// 执行在后台线程
                    @Override
                    public Boolean call() throws Exception {
                        PreloadGuard.clear(apkFile.getAbsolutePath());
                        return false;
                    }
                }).continueWithTask(new bolts.Continuation<Boolean, Task<Void>>() {
                    @Override
                    public Task<Void> then(Task<Boolean> task) throws Exception {
                        if (task.getResult()) {
                            return null;
                        }
                        // 仅当插件即为当前应用自身时才安装
                        if (context.getPackageName().equals(pluginInfo.name)) {
                            install(context, pluginInfo);
                        }
                        return null;
                    }
                });
                // Returns false without waiting for the background work.
                return false;
            }
        } else {
            return install(context, pluginInfo);
        }
        return false;
    }
    
    /**
     * @return 实际调用过安装行为返回true，反之返回false
     */
    public final boolean install(Context context, PluginInfo info) {
        // If the APK is not ready, a download is started and false is returned; when the download
        // finishes, the listener calls start, not install.
        if (ApkHelper.isApkReady(context, info)) {
            // Message 250 is sent when prompt type is "apk", whether or not debug mode is on, just
            // before installing.
            if ("apk".equals(PromptActivity.getType())) {
                ProgressImageDialog.handler.sendEmptyMessage(250);
            }
            return ApkInstaller.install(context, info);
        } else {
            requestAndDownload(context, info);
        }
        return false;
    }
    
    public final void requestAndDownload(Context context, PluginInfo info) {
        // From API 30 on, the storage permission request is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {// 若安卓11，直接下载
            download(context, info);
            return;
        }
        PermissionRequester requester = PermissionRequester.create(context);
        requester.setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        requester.setTarget(new AbsCommand() {
            @Override
            public void onGranted(String[] prmsGranted) {
                download(context, info);
            }
            
            // On denial nothing is downloaded or retried, and the flow stops.
            @Override
            public void onDenied(String[] prmsDenied) {
            }
        });
        // The download runs only from onGranted, once the permission is granted.
        requester.request();
    }
}
