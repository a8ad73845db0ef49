package app.cache8;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import bolts.Continuation;
import bolts.Task;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

import app.ads.util.StringKeys;
import app.crash.ui.UploadParams;

import app.crash.CrashHandlersKt;
import crash.support.FileUtils;
import crash.support.FileUtils.CacheMode;
import crash.report.core.CrashPlugin;
import crash.report.core.CrashPlugin.Outcome;
import crash.report.core.CrashAppInfo;
import crash.core.report.impl.CrashReporter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    @VisibleForTesting
    public static CrashHandler sInstance;
    @VisibleForTesting
    public int mCrashCount = 0;
    public final Context mContext;
    public List<CrashPlugin> mHandlers;
    public Thread.UncaughtExceptionHandler mDefaultHandler;
    public CrashAppInfo mAppInfo;
    public static boolean sInitialized;
    public static boolean sVersionChanged;
    public static long sStartUptime = -1;
    public static long sStartTime = -1;
    public CrashMonitor mCrashMonitor;

    public CrashHandler(Context context, CrashAppInfo appinfo) {
        mContext = context;
        mAppInfo = appinfo;
        mHandlers = appinfo.getHandlers();
    }

    /** Installs the crash handler for the app (in its processes but the ignored one). */
    public static void init(CrashAppInfo appinfo) {
        installUnlessIgnored(appinfo);
    }

    public static boolean shouldIgnore(String processName) {
        return isIgnoredProcess(processName);
    }

    /** Forgets the installed handler (the default handler is put back). */
    public static void reset() {
        if (sInstance != null && sInstance.mDefaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(sInstance.mDefaultHandler);
        }
        sInstance = null;
        sInitialized = false;
    }

    public static void report(Throwable e) {
        CrashHandler instance = sInstance;
        if (instance != null) {
            instance.handleException(e);
        }
    }

    public static void installUnlessIgnored(CrashAppInfo appinfo) {
        if (!isIgnoredProcess(appinfo.getProcessName())) {
            install(appinfo);
        }
    }

    public static void install(CrashAppInfo appinfo) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }

        if (sInitialized) {
            return;
        }

        sInitialized = true;

        sInstance = new CrashHandler(appinfo.getApplication(), appinfo);
        sInstance.initialize();
    }

    public static boolean isIgnoredProcess(@Nullable String process) {
        if (process == null) {
            process = FileUtils.getProcessName();
        }

        return !TextUtils.isEmpty(process) && StringKeys.decode("").equals(process);
    }

    public static void attachReport(Intent intent, CacheMode cacheMode, ResourceBundle report, CrashAppInfo appInfo) {
        UploadParams params = buildParams(cacheMode, report, appInfo);
        intent.putExtra(StringKeys.decode(""), params);

        // Marshal the intent once so a non-parcelable extra fails here
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    public static void wrapDefaultHandler() {
        Thread.UncaughtExceptionHandler origHandler = Thread.getDefaultUncaughtExceptionHandler();

        if (origHandler == null) {
            Log.w(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        if (sInstance == null || sInstance.mAppInfo == null) {
            Log.w(StringKeys.decode(""), StringKeys.decode(""));
            if (!isIgnoredProcess(null)) {
                throw new AssertionError(StringKeys.decode(""));
            }

            return;
        }

        String name = origHandler.getClass().getName();
        if (name.contains(StringKeys.decode(""))) {
            Log.w(StringKeys.decode(""), StringKeys.decode("") + name);
        } else {
            Log.w(StringKeys.decode(""), StringKeys.decode("") + name);
        }

        Thread.UncaughtExceptionHandler handler = CrashHandlersKt.install(origHandler, sInstance.mAppInfo);
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e(StringKeys.decode(""), StringKeys.decode(""));

        if (t != null) {
            Log.e(StringKeys.decode(""), StringKeys.decode("") + t.getId(), e);
        } else {
            Log.e(StringKeys.decode(""), StringKeys.decode(""), e);
        }

        Outcome outcome = Outcome.KILL;

        try {
            outcome = handleCrash(t, e);
        } catch (Throwable throwable) {
            if (mAppInfo.shouldReportFailure()) {
                try {
                    Bundle b = new Bundle();
                    b.putString(StringKeys.decode(""), StringKeys.decode(""));
                    b.putString(StringKeys.decode(""), FileUtils.getProcessName());
                    b.putString(StringKeys.decode(""), throwable.getClass().getName());

                    BundleSender.send(67247477, b);
                } catch (Throwable t1) {
                }
            }
        }

        Log.e(StringKeys.decode(""), StringKeys.decode(""));

        switch (outcome) {
            case KILL:
                Process.killProcess(Process.myPid());
                break;
            case KILL_DELAYED:
                try {
                    Thread.sleep(3000);
                } catch (Throwable throwable) {
                }
                Process.killProcess(Process.myPid());
                break;
            case CONTINUE:
                break;
        }
    }

    public final void startCrashActivity(ResourceBundle r, CacheMode cacheMode) {
        if (mAppInfo.isBetaBuild() && cacheMode != CacheMode.DEFERRED) {
            Intent i = new Intent(mContext, CrashUploadActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachReport(i, cacheMode, r, mAppInfo);
            try {
                mContext.startActivity(i);

                mCrashMonitor.checkState();
            } catch (Throwable e) {
            }
        } else {
            Intent i = new Intent(mContext, CrashRecoveryService.class);
            attachReport(i, cacheMode, r, mAppInfo);
            try {
                mContext.startService(i);

                mCrashMonitor.checkState();
            } catch (Throwable e) {
            }
        }
    }

    public final void handleException(Throwable e) {
        if (e.getClass().getName().startsWith(StringKeys.decode(""))) {
            ResourceBundle r = buildReport(Thread.currentThread(), e);
            startCrashActivity(r, CacheMode.IMMEDIATE);

            return;
        }

        if (AppConfig.isEnabled(mContext)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    ResourceBundle r = buildReport(null, e);
                    dispatchCrash(CrashHandler.this, r, CacheMode.DEFERRED);
                    getReporter(CrashHandler.this).scheduleCheck(20 * 1000);
                    return null;
                }
            });
        }
    }

    @VisibleForTesting
    public ResourceBundle buildReport(Thread t, Throwable e) {

        ResourceBundle report = CrashReporter.createReport(mContext, e);

        for (CrashPlugin handler : mHandlers) {
            try {
                handler.onReport(report, t, e);
            } catch (Throwable throwable) {
            }
        }

        return report;
    }

    public final void notifyAfterCrash() {
        for (CrashPlugin handler : mHandlers) {
            try {
                handler.onAfterCrash();
            } catch (Throwable throwable) {
            }
        }
    }

    @VisibleForTesting
    public void recordCrash(long t, boolean cont) {
        String processName = FileUtils.getProcessName();
        String key = StringKeys.decode("") + processName;

        int crashCount = AppConfig.getInt(mContext, key, 0);

        if (cont) {
            ++crashCount;
        } else {
            crashCount = 0;
        }

        AppConfig.putInt(mContext, key, crashCount);

        if (crashCount <= 10) {
            try {
                Bundle b = new Bundle();
                b.putString(StringKeys.decode(""), processName);
                b.putLong(StringKeys.decode(""), t);

                BundleSender.send(67301749, b);
            } catch (Throwable throwable) {
            }
        }
    }

    public final void saveReport(ResourceBundle r) {
        try {
            String name = r.getBaseDir().getName();
            File folder = new File(CacheDirs.getFilesLogDir(mContext), name);

            if (!folder.exists()) {
                if (!folder.mkdir()) {
                    return;
                }
            }

            try {
                byte[] data = r.getStore().get(StringKeys.decode(""));

                if (data != null) {
                    FileUtils.writeToFile(data, new File(folder,
                            StringKeys.decode("")));
                }
            } catch (Throwable t) {
            }

            FileUtils.writeToFile(((ResourceBundle.MemoryStore)r.getStore()).toBytes(), new File(folder,
                    StringKeys.decode("")));

        } catch (Throwable t) {
        }
    }

    public final Outcome runPlugins(Thread t, Throwable e) {
        boolean shouldKill = false;
        boolean shouldCont = false;

        for (CrashPlugin handler : mHandlers) {
            Outcome res = Outcome.KILL_DELAYED;
            try {
                res = handler.handleCrash(t, e);
            } catch (Throwable throwable) {
            }

            switch(res) {
                case KILL:
                    shouldKill = true;
                    break;
                case CONTINUE:
                    shouldCont = true;
                    break;
            }
        }

        if (shouldKill) {
            Process.killProcess(Process.myPid());
        }

        if (shouldCont) {
            return Outcome.CONTINUE;
        }

        return Outcome.KILL_DELAYED;
    }

    public static void dispatchCrash(CrashHandler handler, ResourceBundle r, CacheMode cacheMode) {
        handler.startCrashActivity(r, cacheMode);
    }

    public static CrashAppInfo appInfoOf(CrashHandler handler) {
        return handler.mAppInfo;
    }

    public static Context getContext(CrashHandler handler) {
        return handler.mContext;
    }

    public static CrashMonitor getReporter(CrashHandler handler) {
        return handler.mCrashMonitor;
    }

    public static void invokeHookOn(CrashHandler handler) {
        handler.invokeHook();
    }

    public static UploadParams buildParams(CacheMode cacheMode, ResourceBundle r,
                                            CrashAppInfo appInfo) {
        UploadParams up = new UploadParams();
        up.appKey = appInfo.getAppKey();
        up.token = appInfo.getToken();
        up.deviceId = FileUtils.buildDeviceId(appInfo.getAppPackageName(), cacheMode);
        up.appName = appInfo.getAppName();
        up.appVersion = String.valueOf(appInfo.getVersionCode());

        up.sdkVersion = CrashAppInfo.getSdkVersion(appInfo);
        up.channel = CrashAppInfo.getChannel(appInfo);

        up.store = r;
        up.reportId = r.getBaseDir().getName();

        return up;
    }

    public final void invokeHook() {
        try {
            Class clazz = Class.forName(StringKeys.decode(""));
            Method hook = clazz.getDeclaredMethod(StringKeys.decode(""), Context.class, String.class, String.class);
            hook.invoke(clazz, mContext, CacheDirs.getCacheRoot(mContext).getAbsolutePath(),
                    FileUtils.getProcessName());
        } catch (ClassNotFoundException e1) {
        } catch (Throwable throwable) {
            ignoreError(throwable);
        }
    }

    public final void initialize() {
        sStartTime = System.currentTimeMillis() / 1000;
        sStartUptime = SystemClock.uptimeMillis() / 1000;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(
                mAppInfo.shouldWrapHandler()
                        ? CrashHandlersKt.wrapWithCrashHandler(this, mAppInfo.getAppInfo())
                        : this
        );

        mCrashMonitor = new CrashMonitor(mContext, mAppInfo);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int verCode = appInfoOf(CrashHandler.this).getVersionCode();
                sVersionChanged = AppConfig.isVersionChanged(getContext(CrashHandler.this),
                        appInfoOf(CrashHandler.this).getAppName(),
                        verCode);
                if (sVersionChanged) {
                    AppConfig.recordTimestamp(getContext(CrashHandler.this), System.currentTimeMillis());
                } else {
                    getReporter(CrashHandler.this).scheduleCheck(5 * 1000);
                }

                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        invokeHookOn(sInstance);
                        return null;
                    }
                });

                Task.delay(TimeUnit.SECONDS.toMillis(30)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        try {
                            CacheDirs.cleanup(getContext(CrashHandler.this));

                            if (sVersionChanged) {
                                CacheDirs.flushPending(getContext(CrashHandler.this));
                            }
                        } catch (Throwable t) {
                        }

                        return null;
                    }
                });
            }
        });
    }

    @VisibleForTesting
    public Outcome handleCrash(Thread t, Throwable e) {

        long now = System.currentTimeMillis();
        long last = AppConfig.getLong(mContext, StringKeys.decode(""), 0);
        AppConfig.putTimestamp(mContext, now);

        long diff = now - last;
        // A crash within 10 seconds of the previous one counts as a crash loop
        boolean recentCrash = diff <= 10 * 1000;

        recordCrash(diff, recentCrash);

        Outcome outcome = runPlugins(t, e);

        if (outcome == Outcome.CONTINUE) return Outcome.CONTINUE;

        ++mCrashCount;

        if (e != null && !recentCrash) {
            ResourceBundle r = buildReport(t, e);
            startCrashActivity(r, CacheMode.CRASH);

            saveReport(r);
            notifyAfterCrash();

            return Outcome.KILL_DELAYED;
        }

        if (mCrashCount == 1) {
            return Outcome.KILL;
        }

        if (mDefaultHandler != null && !(mDefaultHandler instanceof CrashHandler)) {
            mDefaultHandler.uncaughtException(t, e);
        }

        return Outcome.CONTINUE;
    }

    public static void ignoreError(Throwable t) {}
}
