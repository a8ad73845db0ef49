/* Stand-in for the update SDK's package download starter: a package not yet kept is fetched from the update's url
   through the configured download manager, and the download's id is kept under "id" in the package's record. */
package core.updater.download;

import android.content.Context;

import core.updater.UpdateCore;
import app.cache.ipc.MultiProcessPrefs;
import app.download.cache.PreferenceHelper;
import app.plugin.info.PluginInfo;
import app2.app.download.FileManager;

public class PackageDownloader {
    private final Context context;

    private PackageDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PackageDownloader get(Context context) {
        return new PackageDownloader(context);
    }

    /** Starts the package's download unless it is kept already (or force); true when a download started. */
    public boolean checkCache(String name, boolean force, boolean forceLocal, boolean enqueue) {
        PluginInfo info = UpdateCore.get().plugins.get(name);
        if (info == null || !enqueue || (!force && FileManager.getInstance(context).getFile(name) != null)) {
            return false;
        }
        long id = UpdateCore.get().getDownloadManager()
                .enqueue(context, info.url, FileManager.getInstance(context).resolveFile(name).getName(), info.label, true, false);
        MultiProcessPrefs.putLong(context, PreferenceHelper.toKey(name), "id", id);
        return true;
    }

    public void record(String name, String trigger) {
    }
}
