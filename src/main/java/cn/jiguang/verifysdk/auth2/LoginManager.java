/*
 * Singleton that stores a VerifyTask and the application Context, then opens CtLoginActivity on a
 * background thread one second after init. init saves both values and starts a thread that sleeps
 * and calls runLaunch, which writes login fields into the shared task and starts the activity. A
 * LoginCallback is held only weakly: requestToken forwards to it once and then drops it, so later
 * requests do nothing until setCallback is called again. release clears the task and the callback,
 * and notifyState then has no task to update.
 */
package cn.jiguang.verifysdk.auth2;

import android.content.Context;
import android.content.Intent;

import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.LoginCallback;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.Cancellable;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.net.Logger2;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import app2.app.ads.util.StringDecoder2;

public class LoginManager implements Cancellable {
    public VerifyTask config;
    public Context context;
    /**
     * Weak so the manager does not keep the caller's callback alive; get() may return null once
     * the callback is collected.
     */
    public WeakReference<LoginCallback> callbackRef;

    private LoginManager() {
    }

    private void launchLoginActivity() {
        try {
            // Runs on the thread started by init and writes into the shared config, so init must
            // have set config and context before this point.
            this.config.loginName = StringDecoder2.decode("");
            this.config.loginType = StringDecoder2.decode("");
            Intent intent2 = new Intent();
            intent2.setClass(this.context, CtLoginActivity.class);
            // Required because context is the application context, not an Activity, and starting
            // an activity from it needs a new task.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.putExtra(StringDecoder2.decode(""), StringDecoder2.decode(""));
            intent2.putExtra(StringDecoder2.decode(""), StringDecoder2.decode(""));
            intent2.putExtra(StringDecoder2.decode(""), StringDecoder2.decode(""));
            intent2.putExtra(StringDecoder2.decode(""), StringDecoder2.decode(""));
            // This is the only extra taken from the task rather than fixed; it carries the task's
            // loginExtra.
            intent2.putExtra(StringDecoder2.decode(""), this.config.loginExtra);
            this.context.startActivity(intent2);
        } catch (Throwable th) {
            // Any failure, including a null config or context, is only logged here, so the caller
            // gets no signal that the page did not open.
            Logger2.error2(StringDecoder2.decode(""), StringDecoder2.decode("") + th);
        }
    }

    /**
     * Static entry the thread in init uses to reach the private launch method.
     */
    public static void runLaunch(LoginManager loginManager) {
        loginManager.launchLoginActivity();
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void onDestroy() {
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void onError(int i2) {
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void onInit() {
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void setCallback(LoginCallback loginCallback) {
        this.callbackRef = new WeakReference<>(loginCallback);
    }

    /**
     * INSTANCE is created when Holder is first accessed, and JVM class initialisation ensures that
     * happens once.
     */
    public static final class Holder {
        public static final LoginManager INSTANCE = new LoginManager();

        public static LoginManager get() {
            return INSTANCE;
        }
    }

    public static LoginManager getInstance() {
        return Holder.get();
    }

    public void init(final Context context2, final VerifyTask verifyTask) {
        // The application context is kept because the singleton outlives any Activity passed in.
        this.context = context2.getApplicationContext();
        this.config = verifyTask;
        // Give the caller a moment before the login page is opened
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The delay runs off the caller's thread; if it is interrupted, the stack
                    // trace is printed and the launch still goes ahead.
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LoginManager.runLaunch(LoginManager.this);
            }
        }, StringDecoder2.decode("")).start();
    }

    public void finishWithResult(VerifyListener verifyListener) {
        // Marks the task with 6001 before reporting; a null listener only skips the report of code
        // 0 with empty strings.
        this.config.setResultCode(6001);
        if (verifyListener != null) {
            verifyListener.onResult(0, "", "");
        }
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void requestToken(boolean z, RequestCallback<String> requestCallback) {
        // No callback set, or a callback already collected, both drop the request without any
        // report.
        if (this.callbackRef != null && this.callbackRef.get() != null) {
            this.callbackRef.get().requestToken(z, requestCallback);
            // Clearing after forwarding makes each set callback serve exactly one request.
            clearCallback();
        }
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void clearCallback() {
        if (this.callbackRef != null) {
            this.callbackRef.clear();
            this.callbackRef = null;
        }
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void notifyState() {
        if (this.config != null) {
            this.config.updateState(1);
        }
    }

    @Override // cn.jiguang.verifysdk.auth.Cancellable
    public void release() {
        if (this.config != null) {
            this.config = null;
        }
        this.callbackRef = null;
    }
}
