package app.download.adapter;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where downloaded items are kept: one folder per item key under the app's files. */
public final class DownloadDirs {
    public static final DownloadDirs dirs = new DownloadDirs();

    public final String cacheDir(String key) {
        return new File(CameraApp.getGlobalContext().getFilesDir(), key).getPath();
    }
}
