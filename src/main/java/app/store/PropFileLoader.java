package app.store;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Opens a settings file (".prop") by its path: the downloaded copy under files/cloud_files first,
 * else the one shipped in the assets; null when there is neither.
 */
public final class PropFileLoader {

    public static final PropFileLoader INSTANCE = new PropFileLoader();
    public static final String DIR = "cloud_files";

    private PropFileLoader() {
    }

    public static File fileOf(Context context, String path) {
        return new File(new File(context.getFilesDir(), DIR), path);
    }

    public InputStream open(Context context, String path) {
        try {
            File file = fileOf(context, path);
            if (file.isFile()) {
                return new FileInputStream(file);
            }
            return context.getAssets().open(path);
        } catch (Exception e) {
            return null;
        }
    }
}
