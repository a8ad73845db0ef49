/*
 * Builds a PluginInfo for a named package by joining its stored DownloadInfo2 record with the
 * package's installed PackageInfo, then registers it in UpdateCore's plugins by name. Returns both
 * objects as a pair, or null on any failure.
 */
package app.plugin.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import app.download.cache.DownloadInfo2;
import app.download.cache.PreferenceHelper;
import app.plugin.download.AppConfig;
import core.updater.UpdateCore;

@SuppressLint("LongLogTag")
public class PluginLoader {
    @SuppressWarnings({"TryFinallyCanBeTryWithResources", "ConstantConditions"})
    @CheckResult
    @Nullable
    public static Pair<PluginInfo, DownloadInfo2> load(Context context, String pluginName) {
        // Loads the stored record first. A null record causes an exception later in the try block,
        // and the method then returns null.
        DownloadInfo2 packageInfo = PreferenceHelper.load(context, pluginName);
        try {
            // Throws when the package is not installed, so only installed packages give a result.
            PackageInfo appPackage = context.getPackageManager().getPackageInfo(pluginName, 0);
            String key = AppConfig.getKey(packageInfo);
            // name is the requested package name here, not the record's title, which the
            // DownloadInfo2 constructor would use.
            PluginInfo info = new PluginInfo(
                    key,
                    pluginName,
                    packageInfo.minVersion,
                    packageInfo.label,
                    packageInfo.flags,
                    packageInfo.fallbackName,
                    packageInfo.mimeType,
                    packageInfo.revision,
                    packageInfo.category,
                    packageInfo.url,
                    packageInfo.iconUrl,
                    packageInfo.source,
                    packageInfo.homepage,
                    packageInfo.tag,
                    packageInfo.notificationTitle,
                    packageInfo.archive,
                    packageInfo.userAgent,
                    packageInfo.packageHash,
                    packageInfo.extra,
                    packageInfo.build,
                    packageInfo.timestamp,
                    appPackage);

            // Registration happens only after construction succeeds, so a failed load adds
            // nothing.
            UpdateCore.get().plugins.put(info.name, info);
            return Pair.create(info, packageInfo);
        } catch (Exception e) {
            return null;
        }
    }
}
