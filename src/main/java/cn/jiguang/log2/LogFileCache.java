/*
 * Keeps a plain-text log file under the app's files directory. writeLog splits a message into
 * lines, prefixes each with time, process name, origin, tag and type, and hands each line to
 * appendLine, which writes it on a TaskExecutor task. clearCache removes that directory.
 * appendLine's task and clearCache both synchronize on the single lock object, so a deletion
 * cannot interleave with a write. Both first look for a Context from JConstants, then from
 * AppReflection, and do nothing when neither yields one.
 */
package cn.jiguang.log2;

import android.content.Context;
import android.util.Log;

import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.internal.JConstants;
import cn.jiguang.util4.AppReflection;
import cn.jiguang.util4.FileUtils;
import cn.jiguang.util4.PackageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads.util.StringKeys;

public final class LogFileCache {

    /**
     * Directory name under Context.getFilesDir() that holds the log file; clearCache deletes this
     * directory.
     */
    public static String cacheDir = StringKeys.decode("");
    /**
     * Shared formatter used by writeLog for the timestamp on each entry.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringKeys.decode(""), Locale.ENGLISH);
    /**
     * File name inside cacheDir that appendLine appends to.
     */
    public static String cacheFileName = StringKeys.decode("");
    /**
     * Monitor shared by clearCache and the task in appendLine, also returned by getLock.
     */
    public static final Object lock = new Object();

    public static void clearCache() {
        try {
            synchronized (lock) {
                Context context = JConstants.getAppContext(null);
                if (null == context) {
                    context = AppReflection.getApplication();
                }

                if (null == context) {
                    return;
                }

                // Local directory path with a trailing separator; this local shadows the static
                // file-name field of the same name.
                String cacheFileName = context.getFilesDir() + File.separator + cacheDir + File.separator;
                File dir = new File(cacheFileName);
                if (!dir.exists()) {
                    dir.delete();
                    return;
                }

                // listFiles returns null when the path is not a directory or cannot be read, and
                // the loop is then skipped.
                if (dir.listFiles() != null) {
                    File[] files = dir.listFiles();
                    // Only direct children are removed; File.delete fails on a non-empty
                    // subdirectory, and the final dir.delete then fails as well.
                    for (File child : files) {
                        child.delete();
                    }
                }

                // The directory can only be deleted once it is empty, which is why its children
                // are removed first.
                dir.delete();
            }
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

    }

    /**
     * Returns at once and the write happens later on the executor, so the caller cannot tell
     * whether the line was stored. Each call appends tab followed by a newline.
     */
    public static void appendLine(final String tab) {
        try {
            TaskExecutor.execute(StringKeys.decode(""), new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (LogFileCache.getLock()) {
                            Context context = JConstants.getAppContext(null);
                            if (null == context) {
                                context = AppReflection.getApplication();
                            }

                            if (null == context) {
                                return;
                            }

                            final String cacheFileName = context.getFilesDir() + File.separator + cacheDir + File.separator;
                            // The file lives at filesDir/cacheDir/cacheFileName, the same
                            // directory clearCache removes.
                            File logFile = new File(cacheFileName + LogFileCache.cacheFileName);
                            File parent = logFile.getParentFile();
                            // mkdirs creates the whole chain, so writing resumes after clearCache
                            // has deleted the directory.
                            if (!parent.exists()) {
                                parent.mkdirs();
                            }

                            if (!logFile.exists()) {
                                logFile.createNewFile();
                                Logger2.verbose(StringKeys.decode(""), StringKeys.decode("") + logFile.getName());
                            }

                            FileUtils.appendText(logFile, tab + "\n");
                        }
                    } catch (Throwable e) {
                        // Failures inside the task go to android.util.Log directly rather than
                        // through Logger2.
                        Log.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
                    }

                }
            });
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

    }

    /**
     * Nothing is written when str is null, even if tr is set; a null or blank type falls back to a
     * default label.
     */
    public static void writeLog(String origin, String tag, String type, String str, Throwable tr) {
        if (type == null || type.trim().equals("")) {
            type = StringKeys.decode("");
        }

        if (str == null) {
            return;
        }

        try {
            // Formatted once, so every line of one message carries the same timestamp.
            String time = dateFormat.format(new Date());
            StringReader stringReader = new StringReader(str);
            BufferedReader reader = new BufferedReader(stringReader, 256);
            String typeLabel = StringKeys.decode("") + type + StringKeys.decode("");

            String processName = PackageUtils.getProcessName(AppReflection.getApplication());

            String line;
            try {
                // Each line becomes its own appendLine call and its own task. For example, str
                // "a\nb" yields two entries with identical prefixes, one ending in a and one in b.
                while ((line = reader.readLine()) != null) {
                    appendLine(time + " " + processName + " " + origin + StringKeys.decode("") + tag + StringKeys.decode("") + " " + typeLabel + line);
                }
            } catch (IOException e) {
                Logger2.error(StringKeys.decode(""), e.getMessage());
            }

            // The stack trace is appended as one multi-line entry whose only prefix is the time
            // and origin.
            if (tr != null) {
                StringWriter st = new StringWriter();
                PrintWriter pst = new PrintWriter(st);
                tr.printStackTrace(pst);
                String stackTrace = st.toString();
                appendLine(time + " " + origin + stackTrace);
            }
        } catch (Throwable e) {
            Log.w(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }

    }

    /**
     * Returns the object that clearCache locks on, so the task in appendLine and clearCache
     * exclude each other.
     */
    public static Object getLock() {
        return lock;
    }

}
