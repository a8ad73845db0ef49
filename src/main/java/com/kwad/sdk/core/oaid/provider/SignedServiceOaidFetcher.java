package com.kwad.sdk.core.oaid.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.proxy.signedservice.SignedServiceOaidProxy;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.ads.util.StringKeys;

public final class SignedServiceOaidFetcher {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public ServiceConnection serviceConnection = new ServiceConnection() {
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (InterruptedException e) {
            }
        }

        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };
    public Context mContext;

    public static LinkedBlockingQueue getBinderQueue(SignedServiceOaidFetcher fetcher) {
        return fetcher.binderQueue;
    }

    public SignedServiceOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        Context context;
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringKeys.decode(
                    ""), StringKeys.decode(
                    "")));
            intent.setAction(StringKeys.decode(""));
            boolean bindService = this.mContext.bindService(intent, this.serviceConnection, 1);
            StringBuilder sb = new StringBuilder(StringKeys.decode(""));
            sb.append(bindService);

            if (bindService) {
                try {
                    oaid = new SignedServiceOaidProxy(binderQueue.poll(5, TimeUnit.SECONDS)).getSerID(this.mContext.getPackageName(), signatureHash(), StringKeys.decode(
                            ""));
                    StringBuilder sb2 = new StringBuilder(StringKeys.decode(""));
                    sb2.append(oaid);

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

    // Hex digest of the app's first signing certificate
    private String signatureHash() {
        PackageInfo packageInfo;
        try {
            packageInfo = this.mContext.getPackageManager().getPackageInfo(this.mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            if (!(packageInfo.signatures == null || packageInfo.signatures.length <= 0)) {
                byte[] byteArray = packageInfo.signatures[0].toByteArray();
                byte[] digest = MessageDigest.getInstance(StringKeys.decode(
                        "")).digest(byteArray);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
