package app.crash;

import androidx.annotation.NonNull;

import platform.report.core.ErrorReporter;

public class LoggingUncaughtHandler implements UncaughtCallback {
    public final Thread.UncaughtExceptionHandler handler;

    public LoggingUncaughtHandler(Thread.UncaughtExceptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        ErrorReporter.reportError(e);
        handler.uncaughtException(t, e);
    }
}
