package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ads.util.StringKeys;
import app.cache8.CacheDirs;
import app.crash.ui.UploadManager;
import app.crash.ui.UploadParams;

/**
 * Started after a crash (and for a report kept earlier): sends the kept crash logs with the report's
 * parameters in the background, then deals with the pending logs (see CacheDirs.flushPending).
 */
public class CrashRecoveryService extends Service {
    public volatile Thread upload;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UploadParams params = intent == null ? null : intent.getParcelableExtra(StringKeys.decode(""));
        upload = new Thread(() -> {
            if (params != null) {
                new UploadManager(this, params).upload();
            }
            CacheDirs.flushPending(this);
            stopSelf(startId);
        });
        upload.start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
