package app.crash;

import androidx.annotation.NonNull;

import platform.report.core.MenuItem;

public class LoggingUncaughtHandler implements UncaughtCallback {
    public final Thread.UncaughtExceptionHandler handler;

    public LoggingUncaughtHandler(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        MenuItem.reportError(e);
        handler.uncaughtException(t, e);
    }
}
