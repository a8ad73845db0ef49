package com.kwad.sdk.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.proxy.classservice.ClassServiceOaidProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public final class ClassServiceOaidFetcher {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public Context mContext;

    public static LinkedBlockingQueue getBinderQueue(ClassServiceOaidFetcher fetcher) {
        return fetcher.binderQueue;
    }

    public ClassServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringKeys.decode(""), StringKeys.decode(""));
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                Context context;
                try {
                    oaid = new ClassServiceOaidProxy(binderQueue.poll(5, TimeUnit.SECONDS)).getOaid();
                    StringBuilder sb = new StringBuilder(StringKeys.decode(""));
                    sb.append(oaid);
                    context = this.mContext;
                } catch (Exception e2) {
                    context = this.mContext;
                } catch (Throwable e3) {
                    this.mContext.unbindService(this.serviceConnection);
                    throw e3;
                }
                context.unbindService(this.serviceConnection);
            }
            return oaid;
        } catch (Exception e4) {
            return oaid;
        }
    }
}
