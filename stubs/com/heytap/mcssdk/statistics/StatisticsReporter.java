/* Stand-in for the OPPO push SDK's statistics (com.heytap.mcssdk.statistics.StatisticsReporter), missing from
 * the tree: the pushed data messages the parser reports, kept on this machine. */
package com.heytap.mcssdk.statistics;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

import java.util.ArrayList;
import java.util.List;

public class StatisticsReporter {
    public static final List<String> reported = new ArrayList<>();

    public static void report(Context context, String event, DataMessage message) {
        if (message != null) {
            synchronized (reported) {
                reported.add(event + ":" + message.getMessageID());
            }
        }
    }
}
