package com.kwad.sdk.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.proxy.packageservice.PackageServiceOaidProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public final class PackageServiceOaidFetcher {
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

    public static LinkedBlockingQueue getBinderQueue(PackageServiceOaidFetcher fetcher) {
        return fetcher.binderQueue;
    }

    public PackageServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String identifier = "";
        try {
            Intent intent = new Intent(StringKeys.decode(""));
            intent.setPackage(StringKeys.decode(""));
            if (this.mContext.bindService(intent, this.serviceConnection, 1)) {
                Context context;
                try {
                    PackageServiceOaidProxy proxy = new PackageServiceOaidProxy(binderQueue.poll(5, TimeUnit.SECONDS));
                    identifier = proxy.getIdentifier();
                    boolean isAvailable2 = proxy.isAvailable2();
                    StringBuilder sb = new StringBuilder(StringKeys.decode(""));
                    sb.append(identifier);
                    sb.append(StringKeys.decode(""));
                    sb.append(isAvailable2);

                    context = this.mContext;
                } catch (Exception e2) {
                    context = this.mContext;
                } catch (Throwable e3) {
                    this.mContext.unbindService(this.serviceConnection);
                    throw e3;
                }
                context.unbindService(this.serviceConnection);
            }
            return identifier;
        } catch (Exception e4) {
            return identifier;
        }
    }
}
