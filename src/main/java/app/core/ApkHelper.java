/*
 * Static helpers around a plugin's downloaded APK: locating the file through the FileManager
 * singleton by plugin name, reading an archive's version code and signature hash via
 * PackageManager, checking whether the file is on disk, and deciding whether it may be deleted.
 * The deletion check combines the download id stored in multi-process preferences with the file
 * manager's own rule, so a file whose download still reports as in progress is kept.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import java.io.File;

import app.download.cache.DownloadManager;
import app2.app.download.FileManager;
import app.download.cache.PreferenceHelper;
import app.plugin.info.PluginInfo;
import core.updater.UpdateCore;
import app.cache.ipc.MultiProcessPrefs;
import app.ui.prompt.BasePrompt;
import app.util3.AppInfoUtil;

public class ApkHelper {

    /**
     * Parses the archive at filePath with signature data requested; any exception from the package
     * manager is swallowed, so an unreadable or missing file yields null rather than a throw.
     */
    public static String getApkSignatureHash(Context context, String filePath) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            // No-op
        }
        return pi != null ? AppInfoUtil.hashSignatures(pi.signatures) : null;
    }

    /**
     * No result is reported to the caller, and a null file from the resolver makes this a no-op.
     */
    public static void deleteApk(Context context, PluginInfo plugin) {
        File apk = ApkHelper.getApkFile(context, plugin);
        if (apk != null) {
            apk.delete();
        }
    }

    @Nullable
    public static File getApkFile(Context context, PluginInfo plugin) {
        return getApkFileByName(context, plugin.name);
    }

    /** Whether the plugin's APK is downloaded. */
    public static boolean isApkReady(Context context, PluginInfo plugin) {
        // A resolved path alone is not enough; the file must also exist on disk.
        File apk = getApkFile(context, plugin);
        return apk != null && apk.exists();
    }

    public static File getApkFileByName(Context context, String name) {
        return FileManager.getInstance(context).resolveFile(name);
    }

    /**
     * Returns -1 when PackageManager cannot parse the archive, so -1 serves as the unknown version
     * for callers.
     */
    public static int getVersionCode(Context ctx, String apkPath) {
        PackageManager pm = ctx.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, 0);
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }

    /**
     * Unlike getApkSignatureHash, this reads an installed package by its package name, not an
     * archive file.
     */
    public static String getSignatureHash(Context ctx, String pkg) {
        return AppInfoUtil.getPackageSignatureHash(ctx, pkg);
    }

    /**
     * Returns false while the plugin's APK is still being downloaded; otherwise lets the
     * file manager decide whether the file can be deleted.
     *
     * @param context Context
     * @param plu     The plugin to check
     * @return true if safe to delete
     */
    public static boolean canDeleteApk(Context context, PluginInfo plu) {
        // Check if still downloading
        UpdateCore prompt = UpdateCore.get();
        DownloadManager mgr = prompt.getDownloadManager();
        if (mgr != null) {
            // The download id is stored per plugin under a key derived from its name; the default
            // of -1 means none was recorded, which skips the status query entirely.
            long downloadId = MultiProcessPrefs.getLong(context, PreferenceHelper.toKey(plu.name), "id", -1L);
            if (downloadId >= 0 && mgr.isDownloading(mgr.queryDownloadStatus(context, downloadId))) {
                return false;
            }
        }
        // Once no active download is found, the final decision is left to the file manager, with
        // false passed as its third argument.
        return FileManager.getInstance(context).canDelete(plu.name, getApkFile(context, plu), false);
    }
}
