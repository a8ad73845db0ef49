package org.gj;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.battery.util.ActivityTracker;

public class Ogs extends Service {

    public final ActivityTracker tracker = new ActivityTracker(this);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The restart policy comes entirely from the tracker.
        return tracker.handleStartCommand(intent, flags, startId);
    }

    public static class LocalBinder extends Binder {
        public LocalBinder() {
        }
    }
}
