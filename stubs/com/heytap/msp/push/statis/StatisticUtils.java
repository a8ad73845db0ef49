/* Stand-in for the OPPO push SDK's statistics (com.heytap.msp.push.statis.StatisticUtils): the statistics service
 * is not on this machine; each event's messages are kept in memory, by event id, in the order reported. */
package com.heytap.msp.push.statis;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticUtils {
    private static final Map<String, List<DataMessage>> EVENTS = new LinkedHashMap<>();

    public static void statisticEvent(Context context, Map<String, List<DataMessage>> messagesByEvent) {
        if (messagesByEvent == null) {
            return;
        }
        synchronized (EVENTS) {
            for (Map.Entry<String, List<DataMessage>> e : messagesByEvent.entrySet()) {
                List<DataMessage> kept = EVENTS.get(e.getKey());
                if (kept == null) {
                    kept = new ArrayList<>();
                    EVENTS.put(e.getKey(), kept);
                }
                kept.addAll(e.getValue());
            }
        }
    }
}
