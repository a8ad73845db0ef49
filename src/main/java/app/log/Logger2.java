/*
 * Sends each message from the static level methods through a lazily created singleton to three
 * places: logcat, a file-backed EventTracker built from LogConfig, and an optional extra appender
 * that gets masked text. The first message logged after creation is preceded by an app-info header
 * at level 32. reset shuts the tracker down and drops the singleton, so the next call builds a new
 * one.
 */
package app.log;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

import app.context.AppContext;

public class Logger2 {
    public LogAppender appender = null;

    public EventTracker tracker;
    public static Logger2 instance;

    public static final void verbose(String name, String message) {
        getInstance().log(1, name, message, null);
    }

    /**
     * Static, so it survives reset. It is set when a new instance is created and cleared once the
     * header has been written.
     */
    public static boolean needsHeader = false;

    public static final void debug(String name, String message) {
        getInstance().log(2, name, message, null);
    }

    public static final void info(String name, String message) {
        getInstance().log(4, name, message, null);
    }

    public static final void warn(String name, String message) {
        getInstance().log(8, name, message, null);
    }

    public static final void error(String name, String message) {
        getInstance().log(16, name, message, null);
    }

    public static final void info(String name, String message, Throwable throwable) {
        getInstance().log(4, name, message, throwable);
    }

    public static final void debug(String name, String message, Throwable throwable) {
        getInstance().log(2, name, message, throwable);
    }

    public static final void error(String name, String message, Throwable throwable) {
        getInstance().log(16, name, message, throwable);
    }

    /**
     * getInstance here creates an instance if none exists; its tracker is then flushed and closed
     * and the reference dropped.
     */
    public static void reset() {
        synchronized (Logger2.class) {
            Logger2 logger = getInstance();
            logger.shutdown();
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Rechecks inside the class lock so that concurrent first callers create only one instance.
     */
    public static Logger2 getInstance() {
        if (instance == null) {
            synchronized (Logger2.class) {
                if (instance == null) {
                    instance = new Logger2();
                    instance.initAppenders();
                    needsHeader = true;
                }
            }
        }
        return instance;
    }

    public final void initAppenders() {
        File logFile = getLogFilePath();
        AppConfig config =
                new AppConfig(
                        logFile,
                        LogConfig.fileNamePrefix,
                        LogConfig.fileNameSuffix,
                        LogConfig.dateFormat,
                        LogConfig.encoding,
                        LogConfig.author,
                        10,
                        LogConfig.maxSize,
                        LogConfig.tag);
        this.tracker = new EventTracker(config);
    }

    // Uses external storage when enough space is free there, otherwise the app's log directory.
    public static File getLogFilePath() {
        String logFileName = LogConfig.logFileName;
        File logFile = null;
        try {
            DelayedHandler.StorageTracker tracker = DelayedHandler.StorageHelper.getTracker();
            // External storage is used only when a storage tracker exists and reports more free
            // space than LogConfig.url.
            if (tracker != null && tracker.getFreeSpace() > LogConfig.url) {
                logFile = new File(Environment.getExternalStorageDirectory(), logFileName);
            } else {
                logFile = new File(AppContext.getLogDir(), logFileName);
            }
        } catch (Throwable e) {
            error("openSDK_LOG", "getLogFilePath:", e);
            logFile = null;
        }

        return logFile;
    }

    public final String maskSensitive(String message) {
        String msg = null;
        // Null or empty messages become "", and messages the helper flags as sensitive are
        // replaced entirely by a fixed mask.
        if (TextUtils.isEmpty(message)) {
            msg = "";
        } else if (DelayedHandler.isSensitive(message)) {
            msg = "xxxxxx";
        } else {
            msg = message;
        }
        return msg;
    }

    public void shutdown() {
        if (this.tracker != null) {
            // Flushes before closing; nulling the field makes a repeated shutdown do nothing and
            // keeps log from using a closed tracker.
            this.tracker.flush();
            this.tracker.close();
            this.tracker = null;
        }
    }

    public void log(int level, String tag, String msg, Throwable t) {
        // The first message after creation is preceded by an app info header.
        if (needsHeader) {
            String appInfo = AppContext.getAppInfo();
            // Without app info, the header stays pending and is tried again on the next message.
            if (!TextUtils.isEmpty(appInfo)) {
                String message = appInfo + " SDK_VERSION:" + "3.5.7.lite";
                EventTracker headerTracker = this.tracker;
                // With no tracker the method returns here, dropping the current message as well
                // and leaving the header pending.
                if (headerTracker == null) {
                    return;
                }
                AndroidLogAppender.INSTANCE.log(
                        32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", message, null);
                headerTracker.log(
                        32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", message, null);
                needsHeader = false;
            }
        }
        // Logcat always receives the message, and its own threshold decides whether it prints.
        AndroidLogAppender.INSTANCE.log(
                level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, t);
        // The tracker is filtered by the global LogConfig level, separately from the appenders'
        // thresholds.
        if (DelayedHandler.ItemHolder.isLoggable(LogConfig.level, level)) {
            EventTracker currentTracker = this.tracker;
            if (currentTracker == null) {
                return;
            }
            currentTracker.log(
                    level, Thread.currentThread(), System.currentTimeMillis(), tag, msg, t);
        }
        if (this.appender == null) {
            return;
        }
        try {
            // The extra appender gets the masked text, and its exceptions are sent to logcat so a
            // failing appender does not throw into the caller.
            this.appender.log(
                    level, Thread.currentThread(), System.currentTimeMillis(), tag, maskSensitive(msg), t);
        } catch (Exception ex) {
            Log.e(tag, "Exception", ex);
        }
    }
}
