package com.kwad.sdk.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

import com.kwad.sdk.core.oaid.aidl.IdService;

public final class ServiceOaidFetcher {
    public Context mContext;
    public ServiceConnection connection;
    public final LinkedBlockingQueue<IBinder> binderQueue;
    public ServiceOaidFetcher(Context context) {
        binderQueue = new LinkedBlockingQueue<>(1);
        connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    binderQueue.put(binder);
                } catch (Exception e) {
                }
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringKeys.decode(""), StringKeys.decode(""));
            if (this.mContext.bindService(intent, this.connection, 1)) {
                try {
                    IBinder binder = this.binderQueue.poll(5, TimeUnit.SECONDS);
                    oaid = new IdService.Proxy2(binder).getID();
                    new StringBuilder(StringKeys.decode("")).append(oaid);
                } catch (Exception e) {
                } finally {
                    this.mContext.unbindService(this.connection);
                }
            }
        } catch (Exception e) {
        }
        return oaid;
    }
}
