package app.main.ui.feature.receiver;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.ads.util.StringKeys;

public class BroadcastRegistrar {

    public static AppReceiver receiver;
    public static AnalyticsBroadcastReceiver tracker;

    public static void register(@NonNull Context context) {

        if (receiver == null) receiver = new AppReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringKeys.decode(""));
        filter.addAction(StringKeys.decode(""));
        filter.addDataScheme(StringKeys.decode(""));
        context.registerReceiver(receiver, filter);

        if (tracker == null) tracker = new AnalyticsBroadcastReceiver();
        IntentFilter tracker_filter = new IntentFilter();
        tracker_filter.addAction(StringKeys.decode(""));
        tracker_filter.addAction(StringKeys.decode(""));
        tracker_filter.addAction(StringKeys.decode(""));
        context.registerReceiver(tracker, tracker_filter);

    }
}
