/* Stands in for the China Mobile login SDK's entry (com.cmic.sso.sdk.auth.AuthnHelper), written from its callers:
   number (getPhoneInfo), login token (loginAuth) and verify token (mobileAuth) from the sign-in service
   (standin.carrier.CarrierGateway), answered as JSON on the main thread; the SIM's network type; the page look. */
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;

import standin.carrier.CarrierGateway;

public final class AuthnHelper {
    private static volatile AuthnHelper instance;
    private static volatile boolean debug;
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private volatile AuthThemeConfig themeConfig = new AuthThemeConfig.Builder().build();
    private volatile String lastToken;

    private AuthnHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AuthnHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AuthnHelper.class) {
                if (instance == null) {
                    instance = new AuthnHelper(context);
                }
            }
        }
        return instance;
    }

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    /** Drops the token of the last pre-login. */
    public void delScrip() {
        lastToken = null;
    }

    /** The SIM's operator (MCC+MNC), when a SIM is ready. */
    public JSONObject getNetworkType(Context ctx) {
        JSONObject o = new JSONObject();
        try {
            String sim = CarrierGateway.simOperator(ctx);
            if (sim != null) {
                o.put("operator", sim);
            }
        } catch (Exception ignored) {
            // not reached
        }
        return o;
    }

    public void getPhoneInfo(String appId, String appKey, AuthListener listener) {
        ask("number", appId, appKey, listener);
    }

    public void loginAuth(String appId, String appKey, AuthListener listener) {
        ask("login", appId, appKey, listener);
    }

    public void mobileAuth(String appId, String appKey, AuthListener listener) {
        ask("verify", appId, appKey, listener);
    }

    private void ask(final String op, final String appId, final String appKey, final AuthListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = CarrierGateway.request(context, "CM", op, appId, appKey);
                final int code = answer.optInt("code", -1);
                if (code == CarrierGateway.CODE_OK) {
                    lastToken = answer.optString("token");
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(code == CarrierGateway.CODE_OK, code, answer);
                    }
                });
            }
        }, "AuthnHelper").start();
    }

    public void quitAuthActivity() {
        LoginAuthActivity.quit();
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        if (config != null) {
            themeConfig = config;
        }
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    /** A failure inside the SDK's tasks: logged when debugging. */
    public void callBackResult(String code, String message, Object settings, JSONObject result, Throwable t) {
        if (debug) {
            android.util.Log.w("AuthnHelper", code + " " + message, t);
        }
    }
}
