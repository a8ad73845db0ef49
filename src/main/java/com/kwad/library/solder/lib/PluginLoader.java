/*
 * Loads plugins for PluginTask objects and keeps the loaded ones in pluginCache, keyed by plugin
 * id. load checks cancellation and the cache first. It then picks the installed version that
 * matches the request, or otherwise asks the installer to update, and prepareAndLoad finally
 * installs and loads the file. Every outcome ends in a notify helper, which sets the task state
 * and reports to the manager's PluginPolicy. Tasks must already carry a manager, which
 * PluginDispatcher provides.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.info.InstalledVersion;
import com.kwad.library.solder.lib.info.PluginInfo;
import com.kwad.library.solder.lib.plugin.BasePlugin;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.library.solder.lib.plugin.PushCallbackDispatcher;
import com.kwad.library.solder.lib.plugin.PushController;
import com.kwad.sdk.utils.FileUtils2;
import com.kwad.sdk.utils.NetworkUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginLoader implements PushController {
    /**
     * Holds only plugins that were loaded when they were cached, yet getPlugin and load still
     * recheck isLoaded when they read.
     */
    public final ConcurrentHashMap<String, BasePlugin> pluginCache = new ConcurrentHashMap<>();
    public final Context mContext;

    public PluginLoader(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Sets state 6, records the error and then calls onFail. getManager() must be non-null, or a
     * NullPointerException is thrown before the listener is reached.
     */
    public static void notifyError(PluginTask pluginTask, PluginError pluginError) {
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getState());
        pluginTask.setState(6);
        pluginTask.recordError(pluginError);
        pluginTask.getManager().getListener().onFail(pluginTask, pluginError);
    }

    /**
     * notifyReset and notifyLoaded follow the same pattern, with state 0 and onCancel, and with
     * state 5 and onSuccess.
     */
    public static void notifyReset(PluginTask pluginTask) {
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getState());
        pluginTask.setState(0);
        pluginTask.getManager().getListener().onCancel(pluginTask);
    }
    public static void notifyLoaded(PluginTask pluginTask, BasePlugin basePlugin) {
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getState());
        pluginTask.setState(5);
        pluginTask.getManager().getListener().onSuccess(pluginTask, basePlugin);
    }
    public static void logState(PluginTask pluginTask) {
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getState());
    }
    /**
     * Synchronized with getPlugin. A plugin that is not loaded yet is skipped silently, so callers
     * must load it before they cache it.
     */
    private synchronized void cachePlugin(String pluginId, BasePlugin basePlugin) {
        if (basePlugin != null) {
            if (basePlugin.isLoaded()) {
                this.pluginCache.put(pluginId, basePlugin);
            }
        }
    }

    @Override
    public final void load(@NonNull PluginTask pluginTask) {
        InstalledVersion installedVersion;
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId());
        pluginTask.appendLog(StringKeys.decode(""));
        logState(pluginTask);
        // A task that was canceled before any work starts is reported through onCancel, and
        // nothing is read or downloaded.
        if (pluginTask.isCanceled()) {
            notifyReset(pluginTask);
            return;
        }
        BasePlugin basePlugin = this.pluginCache.get(pluginTask.getPluginId());
        // A cached, loaded plugin is reused directly; an unloaded cache entry counts as a miss and
        // goes through the full path.
        if (basePlugin == null || !basePlugin.isLoaded()) {
            PluginInfo info = pluginTask.getInfo();
            if (info == null) {
                notifyError(pluginTask, new PluginError.LoadError(StringKeys.decode(""), 2006));
                return;
            }
            List installedVersions = pluginTask.getInstalledVersions();
            if (installedVersions == null || installedVersions.isEmpty()) {
                installedVersion = null;
            } else {
                installedVersion = null;
                // Keeps the requested version and removes the other installed ones.
                for (InstalledVersion candidate : (List<InstalledVersion>) installedVersions) {
                    // Example: requested version 2, with versions 1 and 2 installed, keeps 2 and
                    // removes the files of 1. If no version matches, all are removed and
                    // installedVersion stays null.
                    if (pluginTask.getVersion().equals(candidate.version)) {
                        installedVersion = candidate;
                    } else {
                        pluginTask.getManager().getFileStore().removePlugin(pluginTask.getPluginId(), candidate.version);
                    }
                }
            }
            if (installedVersion == null) {
                // Without Wi-Fi the download is refused when the plugin is Wi-Fi only, or when it
                // is Wi-Fi only on retry and this is a retry. Example: on a mobile network with
                // wifiOnly false and wifiOnlyOnRetry true, retry count 0 passes and retry count 1
                // fails.
                if (!NetworkUtils.isWifiConnected(this.mContext) && (info.wifiOnly || (info.wifiOnlyOnRetry && pluginTask.getRetryCount() > 0))) {
                    notifyError(pluginTask, new PluginError.NotWifiDownloadError(StringKeys.decode(""), 2007));
                    return;
                }
                try {
                    // The update runs on this thread, and any Throwable becomes an UpdateError so
                    // that the listener still gets notified.
                    pluginTask.getManager().getInstaller().update(pluginTask);
                } catch (Throwable e) {
                    notifyError(pluginTask, new PluginError.UpdateError(e, 2006));
                    return;
                }
            } else {
                String filePath = pluginTask.getManager().getFileStore().getPluginFilePath(installedVersion.pluginId, installedVersion.version);
                new StringBuilder(StringKeys.decode("")).append(filePath);
                // The installed file serves as both the local and the fallback path, and state 2
                // lets the block below load it.
                pluginTask.setLocalPath(filePath);
                pluginTask.setFallbackPath(filePath);
                pluginTask.setState(2);
                pluginTask.setVersion(installedVersion.version);
            }
        } else {
            pluginTask.setPlugin(basePlugin);
            new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId()).append(StringKeys.decode("")).append(basePlugin.getPath());
            notifyLoaded(pluginTask, basePlugin);
            return;
        }
        // Only states 2, 3 and 4 go on to loading. State 2 comes from the installed-version
        // branch; otherwise the state is whatever the update call left. Any other state ends in
        // InstallError 2002 at the bottom.
        if (pluginTask.getState() == 2 || pluginTask.getState() == 3 || pluginTask.getState() == 4) {
            String resultPath = pluginTask.getResultPath();
            new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId()).append(StringKeys.decode("")).append(resultPath);
            if (TextUtils.isEmpty(resultPath)) {
                notifyError(pluginTask, new PluginError.LoadError(StringKeys.decode(""), 2009));
                return;
            } else if (pluginTask.isCanceled()) {
                notifyReset(pluginTask);
                return;
            } else {
                try {
                    BasePlugin prepareAndLoad = prepareAndLoad(pluginTask);
                    pluginTask.setPlugin(prepareAndLoad);
                    new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId()).append(StringKeys.decode("")).append(resultPath);
                    notifyLoaded(pluginTask, prepareAndLoad);
                    return;
                } catch (PluginError.LoadError | PluginError.InstallError pluginError) {
                    notifyError(pluginTask, pluginError);
                    return;
                } catch (Throwable e) {
                    SolderLog.logError(StringKeys.decode(""), new StringBuilder(StringKeys.decode("")).append(resultPath).toString(), e);
                    notifyError(pluginTask, new PluginError.InstallError(new StringBuilder(StringKeys.decode("")).append(e.getMessage()).toString(), 4004));
                    return;
                }
            }
        }
        notifyError(pluginTask, new PluginError.InstallError(StringKeys.decode(""), 2002));
    }


    /**
     * Builds a plugin object for the result path. If that file exists, it returns a plugin already
     * loaded for the id, or loads a verified installed copy, or installs the file through the file
     * store and loads it. A missing file throws LoadError 3001.
     */
    private BasePlugin prepareAndLoad(PluginTask pluginTask) throws PluginError.InstallError, PluginError.LoadError {
        BasePlugin info = pluginTask.createPlugin(pluginTask.getResultPath()).setInfo(pluginTask.getInfo());
        String name = info.getPath();
        File file = new File(name);
        new StringBuilder(StringKeys.decode("")).append(pluginTask.getPluginId()).append(StringKeys.decode("")).append(name);
        PushCallbackDispatcher manager = pluginTask.getManager();
        if (file.exists()) {
            String pluginId = pluginTask.getPluginId();
            String version = pluginTask.getVersion();
            // A plugin already loaded for the same id wins, and the newly built object is dropped.
            BasePlugin plugin = getPlugin(pluginId);
            if (plugin != null) {
                new StringBuilder(StringKeys.decode("")).append(version);
                return plugin;
            }
            info.setPluginId(pluginId);
            info.setVersion(version);
            // A copy already installed for this id and version, whose hash matches, is loaded in
            // place without installing; force reinstall makes verifyPlugin return false.
            if (manager.getFileStore().verifyPlugin(pluginId, version, pluginTask.getFileHash())) {
                String pluginFilePath = manager.getFileStore().getPluginFilePath(pluginId, version);
                if (FileUtils2.isFileValid(pluginFilePath)) {
                    new StringBuilder(StringKeys.decode("")).append(pluginId);
                    info.setInstallPath(pluginFilePath);
                    info.load(this.mContext, pluginFilePath);
                    // load runs before cachePlugin because cachePlugin ignores plugins that are
                    // not loaded yet.
                    cachePlugin(pluginId, info);
                    return info;
                }
            }
            new StringBuilder(StringKeys.decode("")).append(pluginId);
            // installPlugin moves or copies the file into the plugin directory and returns the new
            // path, and that path is what gets loaded.
            String installPath = manager.getFileStore().installPlugin(info);
            info.setInstallPath(installPath);
            info.load(this.mContext, installPath);
            cachePlugin(pluginId, info);
            // The source file is removed when it is a temporary download.
            if (name.endsWith(manager.getConfig().getFileSuffix())) {
                FileUtils2.delete(name);
            }
            return info;
        }
        throw new PluginError.LoadError(StringKeys.decode(""), 3001);
    }

    @Override
    public final synchronized BasePlugin getPlugin(String pluginId) {
        BasePlugin basePlugin;
        basePlugin = this.pluginCache.get(pluginId);
        // Returns null both for a missing id and for an entry whose plugin is no longer loaded;
        // such an entry is left in the cache.
        if (!(basePlugin == null || basePlugin.isLoaded())) {
            basePlugin = null;
        }
        return basePlugin;
    }
}
