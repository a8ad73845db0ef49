/* Stands in for the China Unicom login SDK's entry (com.unicom.xiaowo.account.shield.UniAccountHelper), written from
   its callers: init with the app's id and key; login (number and token) and mobileAuth (verify token) from the
   sign-in service (standin.carrier.CarrierGateway), the answer's JSON handed to the listener on the main thread. */
package com.unicom.xiaowo.account.shield;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import com.unicom.xiaowo.account.shield.util.Logger2;

import standin.carrier.CarrierGateway;

public final class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private volatile Context context;
    private volatile String appId;
    private volatile String appKey;

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx, String appId, String appKey) {
        this.context = ctx == null ? null : ctx.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setLogEnable(boolean enable) {
        Logger2.setLoggingEnabled(enable);
    }

    public void login(int timeout, ResultListener listener) {
        ask("login", listener);
    }

    public void mobileAuth(int timeout, ResultListener listener) {
        ask("verify", listener);
    }

    private void ask(final String op, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = CarrierGateway.request(context, "CU", op, appId, appKey);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(answer.toString());
                    }
                });
            }
        }, "UniAccountHelper").start();
    }
}
