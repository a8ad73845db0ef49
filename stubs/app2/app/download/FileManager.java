/* Stand-in for the update SDK's file store: an update's package is kept as <name>.apk in the download manager's folder. */
package app2.app.download;

import android.content.Context;

import java.io.File;

import core.updater.UpdateCore;

public class FileManager {
    private final Context context;

    private FileManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileManager getInstance(Context context) {
        return new FileManager(context);
    }

    public File resolveFile(String name) {
        return new File(UpdateCore.get().getDownloadManager().getNeptuneDownloadDir(context), name + ".apk");
    }

    /** The kept package, or null when there is none. */
    public File getFile(String name) {
        File file = resolveFile(name);
        return file.exists() ? file : null;
    }

    public boolean canDelete(String name, File file, boolean force) {
        return file != null && file.exists();
    }
}
