package app.logging.android;

import android.util.Log;

import app.logging.base.BaseLogger;
import app.logging.base.MessageFormatter;
import app.logging.base.FormattedMessage;

public class AndroidLogger extends BaseLogger {

    public AndroidLogger(String tag) {
        this.name = tag;
    }

    public final boolean isLoggable(int level) {
        return Log.isLoggable(name, level);
    }

    public final void printLine(int level, String msg, Throwable throwable) {
        if (throwable != null) {
            msg = msg + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(level, name, msg);
    }

    public final void log(int level, String msg, Throwable throwable) {
        if (isLoggable(level)) {
            printLine(level, msg, throwable);
        }
    }

    public final void formatLog(int level, String template, Object... args) {
        if (isLoggable(level)) {
            FormattedMessage formatted = MessageFormatter.format(template, args);
            printLine(level, formatted.getMessage(), formatted.getThrowable());
        }
    }

    @Override
    public void error(String msg) {
        log(Log.ERROR, msg, null);
    }

    @Override
    public void error(String msg, Throwable throwable) {
        log(Log.ERROR, msg, throwable);
    }

    @Override
    public void warn(String msg) {
        log(Log.WARN, msg, null);
    }

    @Override
    public void warn(String msg, Object arg) {
        formatLog(Log.WARN, msg, arg);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        formatLog(Log.WARN, msg, arg1, arg2);
    }

    @Override
    public void warn(String msg, Throwable throwable) {
        log(Log.WARN, msg, throwable);
    }

    @Override
    public void debug(String msg) {
        log(Log.DEBUG, msg, null);
    }

    @Override
    public void info(String msg) {
        log(Log.INFO, msg, null);
    }
}
