/*
 * Installs a plugin's downloaded APK, or opens a guide screen instead when one is due, and returns
 * true only when the install was actually started.
 */
package app.core;

import android.content.Context;

import java.io.File;

import app.update.dialog.GuideLauncher;
import app.update.toast.UpdateToasts;
import app.util3.AppInfoUtil;
import app.plugin.info.PluginInfo;

public class ApkInstaller {
    public static boolean install(Context context, PluginInfo info) {
        return installApk(context, info, true);
    }

    public static boolean installApk(Context context, PluginInfo info, boolean showGuide) {
        File apkFile = ApkHelper.getApkFile(context, info);
        if (apkFile != null && apkFile.exists()) {
            // The guide wins only when the caller allows it, GuideLauncher says it is needed, and
            // BrandUtils does not block it. In that case false is returned even though the file
            // exists.
            if (showGuide && GuideLauncher.needsGuide(context) && !BrandUtils.isBlocked(context, info)) {
                GuideLauncher.launch(context, info);
                return false;
            }
            // Counts this launch before installing, because BrandUtils.isBlocked reads that count
            // on later calls.
            BrandUtils.markShown(context, info);
            AppInfoUtil.startInstall(context, apkFile);
            UpdateToasts.checkAndInstall(context.getApplicationContext(), info);
            return true;
        }
        return false;
    }
}
