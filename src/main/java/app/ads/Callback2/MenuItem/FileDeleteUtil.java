package app.ads.Callback2.MenuItem;

import java.io.File;

public final class FileDeleteUtil {
    private FileDeleteUtil() {
    }

    /** Deletes the file or the folder with all it holds; true when nothing is left. */
    public static boolean deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        return file.delete();
    }
}
