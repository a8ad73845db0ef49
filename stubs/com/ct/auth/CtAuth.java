/* Stands in for the second China Telecom login SDK's entry (com.ct.auth.CtAuth), written from its callers: the
   access code (a token) and its id from the sign-in service (standin.carrier.CarrierGateway), on the main thread. */
package com.ct.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import standin.carrier.CarrierGateway;

public final class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void startAuth(final Context context, final GetAccessCodeListener listener, final String appId,
                          boolean debug) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = CarrierGateway.request(context, "CT", "accessCode", appId, appId);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer.optInt("code", -1) == CarrierGateway.CODE_OK) {
                            listener.onGetAccessCodeSucc(answer.optString("token"), answer.optString("number"));
                        } else {
                            listener.onGetAccessCodeFail();
                        }
                    }
                });
            }
        }, "CtAuth").start();
    }
}
