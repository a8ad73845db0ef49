package com.kwad.sdk.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.proxy.appservice.AppServiceOaidProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public final class AppServiceOaidFetcher {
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

    public static LinkedBlockingQueue getBinderQueue(AppServiceOaidFetcher fetcher) {
        return fetcher.binderQueue;
    }

    public AppServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setAction(StringKeys.decode(""));
            intent.setComponent(new ComponentName(StringKeys.decode(
                    ""), StringKeys.decode(
                    "")));
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                Context context;
                try {
                    oaid = new AppServiceOaidProxy(binderQueue.poll(5, TimeUnit.SECONDS)).getID();
                    StringBuilder sb = new StringBuilder(StringKeys.decode(""));
                    sb.append(oaid);
                    context = this.mContext;
                } catch (Exception e) {
                    context = this.mContext;
                } catch (Throwable e2) {
                    this.mContext.unbindService(this.serviceConnection);
                    throw e2;
                }
                context.unbindService(this.serviceConnection);
            }
            return oaid;
        } catch (Exception e) {
            return oaid;
        }
    }
}
