package app.camera.ui.util;

import android.os.Looper;
import android.util.Printer;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Map;

import crash.report.core.BundleStore;
import crash.report.core.CrashPlugin;

import app.ads.util.StringKeys;

public class CrashReporter extends CrashPlugin implements Printer {
    public static final ArrayList<String> logLines = new ArrayList<>();

    public static byte[] getStackTraceBytes(final Map<Thread, StackTraceElement[]> result) throws IOException {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();

        final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(bout));

        for (Map.Entry<Thread, StackTraceElement[]> entry : result.entrySet()) {
            final Thread thread = entry.getKey();
            out.write(StringKeys.get("") + thread.getId()
                    + StringKeys.get("") + thread.getName() + "\n");
            final StackTraceElement[] trace = entry.getValue();
            int index = 0;
            final int stackDepth = trace.length;
            while (index < stackDepth) {
                out.write(" " + trace[index] + "\n");
                index++;
            }
        }

        out.flush();
        byte[] traceBytes = bout.toByteArray();
        out.close();
        return traceBytes;
    }

    @Override
    public void println(final String x) {
        logLines.add(System.currentTimeMillis() + " " + x);
        if (logLines.size() > 10) {
            logLines.remove(0);
        }
    }

    @Override
    public void onCrash(final BundleStore writeTo, final Thread thread, final Throwable ex) {
        Looper.getMainLooper().setMessageLogging(null);
        final BundleStore.ImageDecoder reportBuilder = writeTo.getBuilder();
        final StringBuilder logBuilder = new StringBuilder();
        for (final String x : logLines) {
            logBuilder.append(x);
            logBuilder.append("\n");
        }
        reportBuilder.put(StringKeys.get(""), logBuilder.toString());

        try {
            final Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
            reportBuilder.put(StringKeys.get(""), String.valueOf(map.size()));
            final byte[] traces = getStackTraceBytes(map);
            writeTo.streams.put(StringKeys.get(""), traces);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
