package app.main.ui.feature.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The second receiver that BroadcastRegistrar registers: each broadcast it is sent goes to analytics as an event named by its action. */
public class AnalyticsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        app.main.core.feature.analytics.EventTracker.sendEvent(intent.getAction());
    }
}
