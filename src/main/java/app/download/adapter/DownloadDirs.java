package app.download.adapter;

import com.bramerel.edit.free.CameraApp;

import java.io.File;

/** Where downloaded items are kept: one folder per item key under the app's files. */
public final class ApiClient {
    public static final ApiClient dirs = new ApiClient();

    public final String cacheDir(String key) {
        return new File(CameraApp.getGlobalContext().getFilesDir(), key).getPath();
    }
}
