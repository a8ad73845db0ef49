package app.crash;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.ads.util.StringKeys;
import app.cache8.CrashRecorder;
import crash.detect.Detector;
import crash.detect.LogSource;

public class CrashHandler implements UncaughtCallback {

    public final Thread.UncaughtExceptionHandler handler;
    public final Detector detector;

    public CrashHandler(Thread.UncaughtExceptionHandler handler, Detector app) {
        this.handler = handler;
        this.detector = app;
    }

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
        boolean main = Looper.getMainLooper().getThread() == t;
        LogSource r = createReport(t, e, main);
        if (detector.detect(r)) {
            Log.w(
                    StringKeys.decode(""),
                    StringKeys.decode("") + e,
                    e
            );
            CrashRecorder.report(e);
            System.exit(0);
            return;
        }
        Log.v(
                StringKeys.decode("")
                , StringKeys.decode("") + e
        );
        handler.uncaughtException(t, e);
    }

    public static @NonNull LogSource createReport(@NonNull Thread thread, @NonNull Throwable e, boolean mainThread) {
        String type;
        {
            Class<? extends Throwable> cl = e.getClass();
            String n;
            if (cl == null || (n = cl.getName()) == null) {
                n = null;
            }
            type = n;
        }

        String message = e.getMessage();
        StringWriter stringWriter = new StringWriter();
        e.printStackTrace(new PrintWriter(stringWriter));
        String trace = stringWriter.toString();
        String thread2 = thread.getName();

        List<String> causeLines = new ArrayList<>();
        List<String> cts = new ArrayList<>();
        // Walks the cause chain, covering at most eleven throwables.
        int count = 0;
        Throwable cause = e;
        while (cause != null && count <= 10) {
            count++;
            String msg = cause.getMessage();
            causeLines.add(msg);
            Class<? extends Throwable> cl = cause.getClass();
            String ct;
            if (cl == null || (ct = cl.getName()) == null) {
                ct = null;
            }
            if (ct != null) {
                cts.add(ct);
            }
            cause = cause.getCause();
        }

        return new CrashReport(orEmpty(message),
                orEmpty(type),
                orEmpty(trace),
                orEmpty(thread2),
                mainThread, causeLines, cts
        );
    }

    public static class CrashReport implements LogSource {
        public final String type;
        public final boolean isMainThread;
        public final String message;
        public final String trace;
        public final String thread;
        public final List<String> causeLines;
        public final List<String> cts;

        public CrashReport(String message, String type, String trace, String thread,
                    boolean isMainThread, List<String> causeLines, List<String> cts) {
            this.message = message;
            this.type = type;
            this.trace = trace;
            this.thread = thread;
            this.isMainThread = isMainThread;
            this.causeLines = causeLines;
            this.cts = cts;
        }

        @NonNull
        @Override
        public List<String> getLines() {
            return cts;
        }

        @Override
        public String toString() {
            return StringKeys.decode("") + message + '\'' +
                    StringKeys.decode("") + type + '\'' +
                    StringKeys.decode("") + trace + '\'' +
                    StringKeys.decode("") + thread + '\'' +
                    StringKeys.decode("") + isMainThread +
                    StringKeys.decode("") + causeLines +
                    StringKeys.decode("") + cts + '}';
        }
    }
    @NonNull
    public static String orEmpty(@Nullable String s) {
        return s != null ? s : "";
    }
}
