/*
 * Resolves cached files by name inside the app's internal files directory and opens them as
 * streams, falling back to bundled assets when no file of that name exists on disk; deleteFiles
 * removes the files behind a list of ExpItem records.
 */
package app.store;

import android.content.Context;

import app.cache.image.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class CacheFiles {
    public static final CacheFiles instance = new CacheFiles();

    public static File getFilesDir(Context context) {
        return context.getFilesDir();
    }

    public static File findFile(Context context, String fileName) {
        File target = new File(context.getFilesDir(), fileName);
        // Returns null rather than a File for a missing name, which callers use to skip or fall
        // back.
        return target.exists() ? target : null;
    }

    public static void deleteFiles(Context context, List<ExpItem> files) {
        // Items whose file is absent are skipped silently.
        for (ExpItem item : files) {
            File target = findFile(context, item.fileName);
            if (target != null) {
                FileUtils.delete(target);
            }
        }
    }

    public static InputStream openStream(Context context, String fileName) {
        try {
            File f = findFile(context, fileName);
            if (f != null) {
                return new FileInputStream(f);
            }
            try {
                // A name found neither on disk nor in assets yields null instead of an exception.
                return context.getAssets().open(fileName);
            } catch (IOException e) {
                return null;
            }
        } catch (Throwable e) {
            // Any other failure, such as a FileNotFoundException from the stream constructor, is
            // rethrown unchecked.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
