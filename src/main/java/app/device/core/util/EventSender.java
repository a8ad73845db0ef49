package app.device.core.util;

import android.os.Bundle;

import app.ads.util.StringKeys;
import app.stats.ExecutorFactory;
import app.stats.NetworkStateMonitor;
import app.bundle.EventFilter;

public class EventSender {

    public static void send(final String keyOne, final int category, final int action, final String keyTwo, final String SendToMicroGateWay, final Bundle params, final long timestamp, final boolean attached, final boolean writeToWritedb, final int SendClassicLogX) {
        if (ExecutorFactory.executor.getQueue().size() < 1023)
            ExecutorFactory.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (EventFilter.filter(category, params)) {
                        if (!StringKeys.decode("").equals(keyOne)
                                && !StringKeys.decode("").equals(keyOne)) {
                            NetworkStateMonitor.getInstance().sendEvent(keyOne, category, params, action, SendClassicLogX, timestamp, attached, writeToWritedb, keyTwo, SendToMicroGateWay);
                        } else {
                            NetworkStateMonitor.getInstance().sendSpecialEvent(keyOne, category, params, action, SendClassicLogX, timestamp, attached, writeToWritedb, keyTwo, SendToMicroGateWay);
                        }
                    }
                }
            });
    }

}
