/*
 * Decides between two paths for an update install. When InstallGuideChecks says a delay is
 * required, the install-permission guide is shown on the main thread after a short pause;
 * otherwise the APK install starts at once. needsGuide reports whether the guide still has to be
 * shown.
 */
package app.update.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.ApkInstaller;
import app.prompt.InstallPermissionGuide;
import app.plugin.info.PluginInfo;

@SuppressLint("LongLogTag")
public class GuideLauncher {
    public static void launch(final Context context, final PluginInfo info) {
        if (InstallGuideChecks.isDelayRequired(context)) {
            // Posting to the main looper lets launch be called from any thread, and the guide
            // appears only after the 350 ms delay.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    InstallPermissionGuide.show(context, info);
                }
            }, 350L);
        } else {
            ApkInstaller.installApk(context, info, false);
        }
    }

    /**
     * Returns true until InstallGuideChecks reports that the guide has been shown.
     */
    public static boolean needsGuide(Context context) {
        return !InstallGuideChecks.isGuideShown(context);
    }
}
