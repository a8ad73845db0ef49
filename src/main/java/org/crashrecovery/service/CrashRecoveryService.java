package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.cache8.CacheDirs;

/** Started after a crash: takes the report and deals with the pending logs (see CacheDirs.flushPending). */
public class CrashRecoveryService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CacheDirs.flushPending(this);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
