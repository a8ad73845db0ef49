/* Stands in for the China Telecom login SDK's entry (cn.com.chinatelecom.account.api.CtAuth), written from its callers:
   init with the app's id and key, pre-login (the masked number and a token from the sign-in service, see
   standin.carrier.CarrierGateway), logging, and results handed to the listener on the main thread. */
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import standin.carrier.CarrierGateway;

public final class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private static final Handler main = new Handler(Looper.getMainLooper());
    public static String mAppId;
    public static String mAppSecret;
    private static volatile TraceLogger logger;
    private volatile Context context;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx, String appId, String appSecret, TraceLogger traceLogger) {
        context = ctx == null ? null : ctx.getApplicationContext();
        mAppId = appId;
        mAppSecret = appSecret;
        logger = traceLogger;
    }

    public Context getContext() {
        return context;
    }

    /** Asks the sign-in service for the number and a token; the listener hears the service's JSON answer. */
    public void requestPreLogin(final CtSetting setting, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = CarrierGateway.request(context, "CT", "preLogin", mAppId, mAppSecret);
                postResultOnMainThread(null, answer, listener);
            }
        }, "CtAuth").start();
    }

    public static void postResultOnMainThread(String requestId, final JSONObject result, final ResultListener listener) {
        if (listener == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(String.valueOf(result));
            }
        });
    }

    public static void info(String tag, String message) {
        TraceLogger l = logger;
        if (l != null) {
            l.info(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable t) {
        TraceLogger l = logger;
        if (l != null) {
            l.warn(tag, message, t);
        }
    }
}
