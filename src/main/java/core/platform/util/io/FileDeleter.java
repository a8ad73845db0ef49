package core.platform.util.io;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class FileDeleter {

    private FileDeleter() {
    }

    /** Deletes the file, or the folder with all it holds; a file that cannot be deleted is an IOException. */
    public static void delete(File file) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}
