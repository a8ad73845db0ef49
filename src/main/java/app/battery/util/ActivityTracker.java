package app.battery.util;

import android.app.Service;
import android.content.Intent;

/** The start policy of a kept-alive service (org.gj.Ogs). */
public final class ActivityTracker {
    public final Service service;

    public ActivityTracker(Service service) {
        this.service = service;
    }

    /** Keeps the service running: the system starts it again after it is killed. */
    public int handleStartCommand(Intent intent, int flags, int startId) {
        return Service.START_STICKY;
    }
}
