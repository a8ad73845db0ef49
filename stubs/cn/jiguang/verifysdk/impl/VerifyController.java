/* Stands in for the one-key login SDK's controller (cn.jiguang.verifysdk.impl.VerifyController), written from its
   callers: the public API (auth2.VerifyApi) calls it; the SDK's AuthManager extends it and fills in the hooks. It keeps
   the factories of the three channel families, the ready state, the worker threads and the main-thread hand-over of a
   task's result (message 11 from the task's handler: arg1 = code, obj = the task). */
package cn.jiguang.verifysdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jiguang.verifysdk.auth.NameRegistry;
import cn.jiguang.verifysdk.auth.VerifyEngine;
import cn.jiguang.verifysdk.auth.VerifyManager;
import cn.jiguang.verifysdk.auth.VerifyProvider;
import cn.jiguang.verifysdk.callback.VerifyCallback;
import cn.jiguang.verifysdk.core.TokenManager;
import cn.jiguang.verifysdk.core.VerifyStep;
import cn.jiguang.verifysdk.core.VerifyTask;
import cn.jiguang.verifysdk.net.DeviceUtils;
import cn.jiguang.verifysdk.net.Logger2;
import cn.jiguang.verifysdk.storage.PrefsStore;

public abstract class VerifyController {
    /** Init result: ready. */
    public static final int CODE_INIT_OK = 8000;
    /** Init result: no context given. */
    public static final int CODE_INIT_NO_CONTEXT = 8004;
    /** The SDK is not ready or the network cannot be used. */
    public static final int CODE_NOT_READY = 2016;
    /** No SIM card. */
    public static final int CODE_NO_SIM = 2002;

    private static volatile VerifyController instance;
    public static volatile boolean debug;

    public volatile Context context;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public final AtomicBoolean configLoaded = new AtomicBoolean(false);
    public volatile HandlerThread handlerThread;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService taskExecutor = Executors.newCachedThreadPool();
    public volatile String tag;
    public volatile String customPrivacy;
    public volatile String[] privacyDetails;
    public volatile boolean authEnabled = true;
    public volatile boolean authFlag;

    /** Hands a finished task's result to its listener: what = 11, arg1 = the code, obj = the task. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 11 && msg.obj instanceof VerifyTask) {
                VerifyTask task = (VerifyTask) msg.obj;
                if (task.resultListener != null) {
                    task.resultListener.onResult(msg.arg1, task.message, task.carrier);
                }
            }
        }
    };

    /** The SDK's worker thread. */
    public static class WorkerThread extends HandlerThread {
        public WorkerThread(String name) {
            super(name);
        }
    }

    public static void registerManagerFactory(VerifyManager.Factory factory) {
        VerifyManager.setFactory(factory);
    }

    public static void registerProviderFactory(VerifyProvider.ProviderFactory factory) {
        VerifyProvider.setFactory(factory);
    }

    public static void registerEngineFactory(VerifyEngine.Factory factory) {
        VerifyEngine.setFactory(factory);
    }

    public static void registerTokenFactory(TokenManager.Factory factory) {
        TokenManager.setFactory(factory);
    }

    public static void registerAuthManager(VerifyController controller) {
        instance = controller;
    }

    public static VerifyController getInstance() {
        return instance;
    }

    public static void setDebugFlag(boolean enable) {
        debug = enable;
    }

    // ---- hooks filled in by the SDK's AuthManager ----

    public abstract boolean checkVerifyArgs(VerifyTask task);

    public abstract boolean checkEnvironment(VerifyCallback callback, VerifyStep step);

    public abstract boolean triggerLogin(boolean isConfigured, VerifyTask task);

    public abstract void setTimeout(long ms);

    public abstract void init(Context context);

    public abstract void setAuthPageListener(AuthPageEventListener listener);

    public abstract void setLogEnabled(boolean enable);

    public abstract boolean isLoginPageActive();

    public abstract void requestPreLogin(boolean enableAuth, RequestCallback<String> callback);

    public abstract void requestVerify(Context context, int timeout, VerifyCallback callback);

    // ---- the calls of the public API ----

    /** Loads the channels of the carrier SDKs present, preloads the strategy and answers 8000 once ready. */
    public void initialize(Context ctx, final RequestCallback<String> callback) {
        if (ctx == null) {
            answer(callback, CODE_INIT_NO_CONTEXT, "");
            return;
        }
        final Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        context = app;
        JCoreInterface.init(app);
        PrefsStore.init(app);
        init(app);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String message = "";
                try {
                    NameRegistry.loadNames(app);
                    submitTask(TokenManager.getInstance().createPreloadTask(app));
                    ready.set(true);
                    code = CODE_INIT_OK;
                } catch (Throwable t) {
                    Logger2.warn2("VerifyController", "init: " + t);
                    code = CODE_NOT_READY;
                    message = String.valueOf(t);
                }
                answer(callback, code, message);
            }
        });
    }

    private void answer(final RequestCallback<String> callback, final int code, final String message) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, message);
            }
        });
    }

    public boolean isReady() {
        return ready.get();
    }

    /** Login: the page events go to the settings' listener, then the verify flow runs with the settings' timeout. */
    public void login(Context ctx, LoginSettings settings, VerifyCallback callback) {
        setAuthPageListener(settings.getAuthPageEventListener());
        setAuthEnabled(settings.isAutoFinish());
        requestVerify(ctx, settings.getTimeout(), callback);
    }

    public void verify(Context ctx, int timeout, VerifyCallback callback) {
        requestVerify(ctx, timeout, callback);
    }

    public void preLoginRequest(Context ctx, int timeout, VerifyCallback callback) {
        requestVerify(ctx, timeout, callback);
    }

    public void fetchToken(Context ctx, int timeout, final RequestCallback<String> callback) {
        requestVerify(ctx, timeout, new VerifyCallback() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (callback != null) {
                    callback.onResult(code, content);
                }
            }

            @Override
            public void onError(int code, String content) {
                onResult(code, content, null);
            }
        });
    }

    public void requestToken(Context ctx, RequestCallback<String> callback) {
        fetchToken(ctx, 10000, callback);
    }

    public void prefetchNumber(boolean enable, RequestCallback<String> callback) {
        requestPreLogin(enable, callback);
    }

    /** Closes the login page when one is open. */
    public void dismiss() {
        if (isLoginPageActive()) {
            requestPreLogin(false, null);
        }
    }

    public void setCustomPrivacy(String privacy) {
        customPrivacy = privacy;
    }

    public void setPrivacyDetails(String name, String url, String suffix) {
        privacyDetails = new String[] {name, url, suffix};
    }

    public void setAuthEnabled(boolean enabled) {
        authEnabled = enabled;
    }

    public void setAuthFlag(boolean enabled) {
        authFlag = enabled;
    }

    // ---- checks ----

    /** Clamps a caller's timeout (ms) to the range the SDK accepts. */
    public int timeoutForType(int timeout) {
        if (timeout < 3000 || timeout > 30000) {
            return 10000;
        }
        return timeout;
    }

    /** A context and a callback, a SIM card, and an environment the channels accept. */
    public boolean checkPreconditions(Context ctx, VerifyCallback callback, VerifyStep step) {
        if (callback == null) {
            return false;
        }
        if (ctx == null) {
            callback.onError(CODE_NOT_READY, "");
            return false;
        }
        if (!DeviceUtils.hasSimCard(ctx)) {
            if (step != null) {
                step.step = CODE_NO_SIM;
                step.markEnd();
            }
            callback.onError(CODE_NO_SIM, "");
            return false;
        }
        return checkEnvironment(callback, step);
    }

    /** Ready, and a network to reach the carriers over (the mobile network when mobile is set). */
    public boolean checkReady(Context ctx, boolean mobile) {
        if (!ready.get() || ctx == null) {
            return false;
        }
        if (!DeviceUtils.isNetworkConnected(ctx)) {
            return false;
        }
        return !mobile || DeviceUtils.isMobileDataEnabled(ctx, true);
    }

    public boolean checkEnvironment(Context ctx, boolean mobile) {
        return checkReady(ctx, mobile);
    }

    public boolean checkEnvAvailable(Context ctx, boolean mobile) {
        return checkReady(ctx, mobile);
    }

    public boolean checkSupported(Context ctx, boolean mobile) {
        return checkReady(ctx, mobile);
    }

    public boolean isAvailable(Context ctx, boolean mobile) {
        return checkReady(ctx, mobile);
    }

    public void submitTask(FutureTask<?> task) {
        taskExecutor.execute(task);
    }

    public void runOnWorker(Runnable runnable) {
        executor.execute(runnable);
    }
}
