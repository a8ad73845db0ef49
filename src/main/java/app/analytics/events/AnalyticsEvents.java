package app.analytics.events;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's analytics events: every variant the callers use records its event name and values.
 */
public class AnalyticsEvents {
    public static final String TAG = "Analytics";
    public static final int MAX_RECENT = 200;
    public static final ArrayDeque<String> RECENT = new ArrayDeque<>();

    /**
     * Records one event: its name and the values given for it (the ones left out are skipped).
     * The event goes to the log and to the recent events list.
     */
    public static void sink(String event, Object... values) {
        StringBuilder sb = new StringBuilder(String.valueOf(event));
        for (Object value : values) {
            if (value != null) {
                sb.append('|').append(value);
            }
        }
        String line = sb.toString();
        synchronized (RECENT) {
            RECENT.addLast(line);
            while (RECENT.size() > MAX_RECENT) {
                RECENT.removeFirst();
            }
        }
        Log.d(TAG, line);
    }

    /** The events recorded so far (the latest MAX_RECENT), oldest first. */
    public static List<String> recent() {
        synchronized (RECENT) {
            return new ArrayList<>(RECENT);
        }
    }

    public static void sendEvent(String arg0, Object arg1, Object arg2, String arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, String arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void record(String arg0, String arg1, String arg2) {
        sink("record", arg0, arg1, arg2);
    }

    public void record(String arg0, Object arg1) {
        sink("record", arg0, arg1);
    }

    public static void record(String arg0, Object[] arg1) {
        Object[] values = new Object[(arg1 == null ? 0 : arg1.length) + 1];
        values[0] = arg0;
        if (arg1 != null) {
            System.arraycopy(arg1, 0, values, 1, arg1.length);
        }
        sink("record", values);
    }

    public static void record(String arg0, int arg1, String arg2, long arg3, String arg4, String arg5) {
        sink("record", arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static void logTimedEvent(String arg0, String arg1, Object arg2, long arg3, String arg4, String arg5, Object arg6, String arg7, Object arg8, String arg9, Object arg10, String arg11, String arg12) {
        sink("logTimedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
    }

    public static void logExtendedEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, String arg10, Object arg11, Object arg12, String arg13) {
        sink("logExtendedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void logShortEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, String arg5) {
        sink("logShortEvent", arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static void logDetailedEvent(String arg0, String arg1, String arg2, String arg3, String arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, String arg10) {
        sink("logDetailedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public static void logStandardEvent(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, String arg8) {
        sink("logStandardEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static void logCompactEvent(String arg0, String arg1, String arg2, String arg3, String arg4, Object arg5, String arg6) {
        sink("logCompactEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static void logCountedEvent(String arg0, String arg1, Object arg2, String arg3, Object arg4, Object arg5, long arg6, String arg7, String arg8) {
        sink("logCountedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static void logNamedEvent(String arg0, String arg1) {
        sink("logNamedEvent", arg0, arg1);
    }

    public static void sendTwoParamEvent(String arg0, String arg1) {
        sink("sendTwoParamEvent", arg0, arg1);
    }

    public static void sendLoginEvent(String arg0, String arg1, String arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14) {
        sink("sendLoginEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void logSimpleEvent(String arg0, String arg1) {
        sink("logSimpleEvent", arg0, arg1);
    }

    public static void logBasicEvent(String arg0, String arg1, String arg2, String arg3, String arg4) {
        sink("logBasicEvent", arg0, arg1, arg2, arg3, arg4);
    }

    public static void logSparseEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        sink("logSparseEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static void logMeasuredEvent(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, long arg6, String arg7, String arg8, long arg9) {
        sink("logMeasuredEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static void logFullEvent(String arg0, String arg1, String arg2, String arg3, String arg4, Object arg5, String arg6, String arg7, String arg8, String arg9, String arg10, Object arg11, Object arg12, Object arg13, String arg14) {
        sink("logFullEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void logWideEvent(String arg0, Object arg1, String arg2, String arg3, Object arg4, Object arg5, Object arg6, Object arg7, String arg8, String arg9) {
        sink("logWideEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static void sendEvent(String arg0, Object arg1, String arg2, String arg3, String arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, String arg12, String arg13, Object arg14, Object arg15, int arg16, Object arg17) {
        sink("sendEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    }

    public void record(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, int arg13, Object arg14) {
        sink("record", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public void record(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, Object arg17, int arg18, Object arg19) {
        sink("record", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19);
    }

    public static void sendNonEmptyEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, String arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, int arg16, Object arg17) {
        sink("sendNonEmptyEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    }

    public static void sendInitEvent(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendInitEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendEventWithParams$default(String arg0, String arg1, long arg2, long arg3, String arg4, String arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, int arg13, Object arg14) {
        sink("sendEventWithParams$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void sendEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendEvent$default(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendEvent$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendScreenEvent$default(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendScreenEvent$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendBannerEvent(String arg0, Object arg1, Object arg2, String arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, String arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendBannerEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendBannerClickEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, String arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendBannerClickEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendEvent(String arg0) {
        sink("sendEvent", arg0);
    }

    public static void sendEvent(String arg0, Object arg1, Object arg2, String arg3) {
        sink("sendEvent", arg0, arg1, arg2, arg3);
    }

    public static void sendPageView(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, String arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendPageView", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendTimedEvent(String arg0, String arg1, Object arg2, String arg3, Object arg4, Object arg5, Object arg6, String arg7, String arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendTimedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendPageEvent$default(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendPageEvent$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendDetailEvent$default(String arg0, Object arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendDetailEvent$default", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void record(String arg0) {
        sink("record", arg0);
    }

    public static void sendDeviceEvent(String arg0, String arg1, String arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, int arg16, Object arg17) {
        sink("sendDeviceEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17);
    }

    public static void sendExtendedEventDefaults(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, String arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendExtendedEventDefaults", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendExtendedEventDefaults(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, int arg13, Object arg14) {
        sink("sendExtendedEventDefaults", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void sendClickEventDefaults(String arg0, String arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, int arg13, Object arg14) {
        sink("sendClickEventDefaults", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void sendFullEvent(String arg0, String arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, String arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendFullEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendEventWithParams(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendEventWithParams", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void reportClick(String arg0, Object arg1, String arg2, String arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("reportClick", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void reportShow(String arg0, Object arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("reportShow", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void trackShort(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("trackShort", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void trackFull(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, String arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("trackFull", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendThreeParamEvent(String arg0, Object arg1, String arg2) {
        sink("sendThreeParamEvent", arg0, arg1, arg2);
    }

    public static void sendThreeParamEvent(String arg0, Object arg1, String arg2, String arg3, String arg4, Object arg5, String arg6, Object arg7) {
        sink("sendThreeParamEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static void sendNonEmptyEvent(String arg0, Object arg1, String arg2, Object arg3) {
        sink("sendNonEmptyEvent", arg0, arg1, arg2, arg3);
    }

    public static void sendNonEmptyEvent(String arg0, Object arg1, String arg2, String arg3, String arg4, Object arg5, String arg6, Object arg7, String arg8) {
        sink("sendNonEmptyEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static void logEvent(String arg0, String arg1, String arg2) {
        sink("logEvent", arg0, arg1, arg2);
    }

    public static void logEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, String arg5, Object arg6, Object arg7, String arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("logEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void logEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, String arg6, Object arg7, Object arg8, Object arg9, String arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("logEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void logMessageEvent(String arg0, String arg1, String arg2, String arg3, String arg4, Object arg5, String arg6, String arg7, String arg8, String arg9, String arg10) {
        sink("logMessageEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public static void sendSimpleEvent(String arg0) {
        sink("sendSimpleEvent", arg0);
    }

    public static void sendEvent(String arg0, String arg1) {
        sendEvent(arg0, arg1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null);
    }

    public static void sendDetailedEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, long arg14) {
        sink("sendDetailedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14);
    }

    public static void sendTargetEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, String arg10) {
        sink("sendTargetEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
    }

    public static void sendBatchEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        sink("sendBatchEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static void sendSevenParamEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        sink("sendSevenParamEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static void sendIndexedEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, long arg6, Object arg7, Object arg8) {
        sink("sendIndexedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
    public static void sendDetailEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendDetailEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendDefaultEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, int arg12, Object arg13) {
        sink("sendDefaultEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13);
    }

    public static void sendDetailedEvent(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15, Object arg16, int arg17, Object arg18) {
        sink("sendDetailedEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18);
    }

    public static void sendStatEvent(String arg0, Object arg1, String arg2, Object arg3, Object arg4, String arg5, long arg6, String arg7) {
        sink("sendStatEvent", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }
}
