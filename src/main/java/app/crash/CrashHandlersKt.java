package app.crash;

import app.core3.AppInfo;
import crash.detect.Detector;

public class CrashHandlersKt {

    public static Thread.UncaughtExceptionHandler wrapWithLogging(Thread.UncaughtExceptionHandler handler) {
        if (handler instanceof LoggingUncaughtHandler) return handler;
        return new LoggingUncaughtHandler(handler);
    }

    public static Thread.UncaughtExceptionHandler wrapWithCrashHandler(Thread.UncaughtExceptionHandler handler, Detector app) {
        if (handler instanceof CrashHandler) return handler;
        return new CrashHandler(handler, app);
    }

    public static Thread.UncaughtExceptionHandler install(Thread.UncaughtExceptionHandler handler, AppInfo app) {
        if (handler instanceof UncaughtCallback) return handler;
        Thread.UncaughtExceptionHandler l = wrapWithLogging(handler);
        return app.isCrashEnabled() ? wrapWithCrashHandler(l, app.getAppInfo()) : l;
    }
}
