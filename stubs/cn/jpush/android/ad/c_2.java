/* Stand-in for JPush's cache-file helper (cn.jpush.android.ad.c, the second class of that name), missing from the
 * tree: the file a cache key names under the app's files folder, writing a text file whole, and removing the
 * files kept for one message. */
package cn.jpush.android.ad;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class c_2 {
    private static final String FOLDER = "jpush_cache";

    /** The file for a cache key (its folder made); null without a context or key. */
    public static File a(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        File dir = new File(context.getFilesDir(), FOLDER);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, key);
    }

    /** Writes the text as the whole content of the file at path; false when it cannot. */
    public static boolean a(String path, String content) {
        if (TextUtils.isEmpty(path) || content == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Removes the files kept for one message (its folder under the cache). */
    public static void d(Context context, String msgId) {
        File dir = a(context, msgId);
        if (dir != null) {
            delete(dir);
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
