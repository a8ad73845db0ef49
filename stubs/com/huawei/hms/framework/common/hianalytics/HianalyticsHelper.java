/* Stand-in for the HMS framework's analytics entry (com.huawei.hms.framework.common.hianalytics.HianalyticsHelper):
 * the HMS analytics service is not on this machine; events are kept in memory, in the order reported, on the
 * helper's own report thread. */
package com.huawei.hms.framework.common.hianalytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HianalyticsHelper {
    private static final HianalyticsHelper INSTANCE = new HianalyticsHelper();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "hianalytics");
        t.setDaemon(true);
        return t;
    });
    private final List<LinkedHashMap<String, String>> events = new ArrayList<>();

    public static HianalyticsHelper getInstance() {
        return INSTANCE;
    }

    public ExecutorService getReportExecutor() {
        return executor;
    }

    /** Reporting that needs no user seed is allowed for any app context. */
    public boolean isEnableReportNoSeed(Context context) {
        return context != null;
    }

    public void onEvent(LinkedHashMap<String, String> data, String eventId) {
        LinkedHashMap<String, String> event = new LinkedHashMap<>(data);
        event.put("eventId", eventId);
        synchronized (events) {
            events.add(event);
        }
    }

    public List<LinkedHashMap<String, String>> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
