package app.solleza;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.ads.util.StringKeys;
import app.detect.probe.EncodedStrings;
import app.guard.core.detect.probe.ProbeLog;
import app.util3.NibbleCodec;

public class XposedDetector {

    public final Throwable throwable;

    public XposedDetector(Throwable throwable) {
        this.throwable = throwable;
    }


    public final boolean hasXposedBridge() {
        try {
            ClassLoader.getSystemClassLoader()
                    .loadClass(NibbleCodec.decode(EncodedStrings.PROBE_CLASS_NAME));
        } catch (Exception e) {
            if (!(e instanceof ClassNotFoundException)) {
                return true;
            }
        }
        return false;
    }


    @UiThread
    public final boolean hasXposedInStackTrace() {
        int sdkVersionCheckResult = 0;
        boolean localVarStoreTypeResult = false;
        boolean hasMethodNameResult = false;

        try {
            final StackTraceElement[] stackTrace = throwable.getStackTrace();
            // a missing stack trace skips the scan and is reported as suspicious
            if (stackTrace != null) {
                int index = 0;
                for (StackTraceElement s : stackTrace) {
                    final String logString = s.toString();


                    String stackPattern = NibbleCodec.decode(EncodedStrings.STACK_FRAME_MARKER);
                    if (logString.contains(stackPattern)) {
                        ProbeLog.logDetails(
                                StringKeys.decode("")
                        );
                        sdkVersionCheckResult = 1;
                    }


                    if (logString.contains(
                            StringKeys.decode("")

                    )) {
                        hasMethodNameResult = true;
                        if (stackTrace.length - 1 == index) {
                            localVarStoreTypeResult = true;
                        }
                    }
                    ++index;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ProbeLog.logDetails(
                StringKeys.decode("") +
                                sdkVersionCheckResult +
                                StringKeys.decode("") +
                        hasMethodNameResult +
                                StringKeys.decode("") +
                        localVarStoreTypeResult

        );

        // suspicious when the marker was seen or the expected frame is missing or not the last one
        return sdkVersionCheckResult != 0 ||
                !hasMethodNameResult ||
                !localVarStoreTypeResult;
    }


    public boolean hasXposedMapEntries() {
        final Set<String> xposedModules = new HashSet<>();
        try {
            BufferedReader reader = new BufferedReader(
                    new FileReader(
                            StringKeys.decode("") +
                                    android.os.Process.myPid() + StringKeys.decode("")
                    )
            );
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(StringKeys.decode("")) ||
                        line.endsWith(StringKeys.decode(""))) {
                    if (line.toLowerCase(Locale.ROOT).contains(StringKeys.decode(""))) {
                        xposedModules.add(line);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return !xposedModules.isEmpty();
    }


    public boolean isXposedPresent() {
        return hasXposedBridge() ||
                hasXposedInStackTrace() ||
                hasXposedMapEntries();
    }
}
