package com.kwad.components.core.crash;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kuaishou.aegon.Aegon;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.core.config.AdConfigDefaults;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.report.ReportUtils;
import com.kwad.sdk.crash.CrashListener;
import com.kwad.sdk.crash.CrashModule;
import com.kwad.sdk.crash.CrashExtraProvider;
import com.kwad.sdk.crash.CrashReport;
import com.kwad.sdk.crash.CrashReporter;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.crash.model.message.CrashExtras;
import com.kwad.sdk.crash.model.message.ExceptionMessage;
import com.kwad.sdk.crash.utils.CrashConfigUtils;
import com.kwad.sdk.CrashSessionManager;
import com.kwad.sdk.function.ThrowableConsumer;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.TaskExecutor;
import com.kwad.sdk.utils.AppUtils2;
import com.kwai.CpuMemoryProfiler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public final class CrashMonitor {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean initStarted;
    public static final List<CrashExtraEntry> crashExtras = new CopyOnWriteArrayList();
    public static final List<CrashCallback> crashCallbacks = new CopyOnWriteArrayList();
    public static List<Throwable> pendingErrors;

    public static void addCrashExtra(CrashExtraEntry entry) {
        crashExtras.add(entry);
    }

    public static void addCrashCallback(CrashCallback callback) {
        crashCallbacks.add(callback);
    }

    public static CrashInfo parseCrashConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return new CrashInfo();
        }
        try {
            JSONObject jSONObject = new JSONObject(json);
            CrashInfo crashInfo = new CrashInfo();
            crashInfo.parseJson(jSONObject);
            return crashInfo;
        } catch (Exception e) {
            Logger2.w(app.ads.util.StringKeys.get(""), e);
            return new CrashInfo();
        }
    }

    // Keeps the part of the class name before its second '.'.
    public static String extractPackagePrefix(String className) {
        try {
            int indexOf = className.indexOf(46, className.indexOf(46) + 1);
            if (indexOf > 0) {
                return className.substring(0, indexOf);
            }
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
        return null;
    }

    public static void reportThrowable(Throwable th) {
        Logger2.printStackTrace(th);
        if (!initialized.get()) {
            cachePendingError(th);
        } else {
            CrashReporter.reportException(th);
        }
    }

    public static void cachePendingError(Throwable th) {
        if (pendingErrors == null) {
            pendingErrors = new CopyOnWriteArrayList();
        }
        pendingErrors.add(th);
    }

    public static synchronized void initAsync(final Context context) {
        synchronized (CrashMonitor.class) {
            if (context != null) {
                if (!initialized.get() && !initStarted) {
                    initStarted = true;
                    TaskExecutor.execute(new SafeTask() {
                        @Override
                        public final void doTask() {
                            if (!ConfigManager.isEnabled(AdConfigDefaults.crashSwitch)) {
                                return;
                            }
                            Logger2.d(app.ads.util.StringKeys.get(""), app.ads.util.StringKeys.get(""));
                            CrashReporter.init(CrashMonitor.getCrashReporter());
                            CrashMonitor.getInitialized().set(true);
                            CrashMonitor.flushPendingErrorsNow();
                        }
                    });
                }
            }
        }
    }

    public static void flushPendingErrors() {
        List<Throwable> list = pendingErrors;
        if (list != null) {
            for (Throwable th : list) {
                CrashReporter.reportException(th);
            }
            pendingErrors.clear();
            pendingErrors = null;
        }
        ServiceProvider.registerThrowableConsumer(new ThrowableConsumer() {
            @Override
            public final void accept(Object obj) {
                CrashReporter.reportException((Throwable) obj);
            }
        });
    }

    @NonNull
    public static CrashReport buildCrashReporter() {
        String configJson = ConfigManager.getValue(AdConfigDefaults.crashConfig);
        Logger2.d(app.ads.util.StringKeys.get(""), app.ads.util.StringKeys.get("") + configJson);
        CrashInfo crashInfo = parseCrashConfig(configJson);
        final String errorStack = crashInfo.errorStack;
        final String threadName = crashInfo.threadName;
        boolean catchCrash = CrashConfigUtils.shouldCatchCrash(crashInfo);
        boolean catchAnr = CrashConfigUtils.shouldCatchAnr(crashInfo);
        final Context context = ServiceProvider.getContext();
        String crashDirPath = DataDirUtils.getCrashDirPath(context);
        return new CrashReport.CrashReportBuilder().context(context).catchCrash(catchCrash).catchAnr(catchAnr).external(KsAdSDKImpl.get().getIsExternal()).errorStack(errorStack).threadName(threadName).sdkVersion(ExceptionMessage.getSdkCrashVersionName(KsAdSDKImpl.get().getSDKVersion(), 1)).sdkVersionCode(KsAdSDKImpl.get().getSDKVersionCode()).apiVersion(ExceptionMessage.getSdkCrashVersionName(KsAdSDKImpl.get().getApiVersion(), 1)).apiVersionCode(KsAdSDKImpl.get().getApiVersionCode()).sdkType(1).sdkName(app.ads.util.StringKeys.get("")).packageName(context.getPackageName()).appId(ServiceProvider.getSdkConfig().appId).appName(ServiceProvider.getSdkConfig().appName).appVersion(AppUtils2.getAppVersion(context)).extraInfo(crashInfo.extraInfo).deviceId(DeviceUtils.getDeviceId()).reportAppId(ServiceProvider.getSdkConfig().appId).version(crashInfo.version).errorMessage(crashInfo.errorMessage).errorType(crashInfo.errorType).productName(app.ads.util.StringKeys.get("")).logDir(crashDirPath).extraProvider(new CrashExtraProvider() {
            @Override
            public final CrashExtras getExtras() {
                CrashExtras crashExtras = new CrashExtras();
                crashExtras.setSessionId(ReportUtils.getSessionId());
                crashExtras.putString(app.ads.util.StringKeys.get(""), ServiceProvider.getSdkConfig().appId);
                crashExtras.putString(app.ads.util.StringKeys.get(""), ServiceProvider.getSdkConfig().appName);
                crashExtras.putString(app.ads.util.StringKeys.get(""), context.getPackageName());
                crashExtras.putString(app.ads.util.StringKeys.get(""), AppUtils2.getAppVersion(context));
                crashExtras.putString(app.ads.util.StringKeys.get(""), app.ads.util.StringKeys.get(""));
                crashExtras.putString(app.ads.util.StringKeys.get(""), ExceptionMessage.getSdkCrashVersionName(KsAdSDKImpl.get().getSDKVersion(), 1));
                crashExtras.putInt(app.ads.util.StringKeys.get(""), KsAdSDKImpl.get().getSDKVersionCode());
                crashExtras.putString(app.ads.util.StringKeys.get(""), ExceptionMessage.getSdkCrashVersionName(KsAdSDKImpl.get().getApiVersion(), 1));
                crashExtras.putInt(app.ads.util.StringKeys.get(""), KsAdSDKImpl.get().getApiVersionCode());
                crashExtras.putInt(app.ads.util.StringKeys.get(""), 1);
                crashExtras.putInt(app.ads.util.StringKeys.get(""), 522);
                for (CrashExtraEntry entry : (List<CrashExtraEntry>) CrashMonitor.getCrashExtras()) {
                    String key = entry.getKey();
                    JSONObject value = entry.getValue();
                    if (key != null && value != null) {
                        crashExtras.putJson(entry.getKey(), entry.getValue());
                    }
                }
                return crashExtras;
            }
        }).listener(new CrashListener() {
            @Override
            public final void onCrash(int crashType, ExceptionMessage exceptionMessage) {
                CrashSessionManager.markCrashed(context);
                if (crashType == 1 || crashType == 3 || crashType == 4) {
                    Logger2.d(app.ads.util.StringKeys.get(""), app.ads.util.StringKeys.get("") + crashType);
                }
                for (CrashCallback callback : (List<CrashCallback>) CrashMonitor.getCrashCallbacks()) {
                    callback.onCrashOccur(crashType, exceptionMessage.mCrashDetail);
                }
            }
        }).sdkPackagePrefixes(getSdkPackagePrefixes()).sdkPackageNames(getSdkPackageName()).reportConfig(ConfigManager.getReportConfig()).extraConfig(ConfigManager.getValue(AdConfigDefaults.crashExtraConfig)).build();
    }

    public static String[] getSdkPackagePrefixes() {
        ArrayList arrayList = new ArrayList();
        try {
            arrayList.add(extractPackagePrefix(KsAdSDKImpl.class.getName()));
            arrayList.add(extractPackagePrefix(DownloadTask.class.getName()));
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
        }
        try {
            arrayList.add(extractPackagePrefix(CpuMemoryProfiler.class.getName()));
            arrayList.add(extractPackagePrefix(Aegon.class.getName()));
        } catch (Throwable th2) {
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    public static String[] getSdkPackageName() {
        try {
            String name = CrashModule.class.getName();
            return new String[]{name.substring(0, name.lastIndexOf(app.ads.util.StringKeys.get("")))};
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
            return new String[1];
        }
    }

    public static final class DataDirUtils {
        public static File getDataDir(Context context) {
            File file;
            if (Build.VERSION.SDK_INT >= 29) {
                return new File(context.getExternalFilesDir(null).getAbsolutePath());
            }
            if (Build.VERSION.SDK_INT >= 24) {
                file = context.getDataDir();
            } else {
                file = null;
            }
            if (file == null) {
                file = new File(Environment.getDataDirectory().getPath() + app.ads.util.StringKeys.get("") + context.getPackageName());
                if (!file.exists()) {
                    file = new File(app.ads.util.StringKeys.get("") + context.getPackageName());
                }
            }
            return file;
        }

        public static String getCrashDirPath(Context context) {
            File file = new File(getDataDir(context), app.ads.util.StringKeys.get(""));
            if (!file.exists()) {
                file.mkdir();
            }
            return file.getAbsolutePath();
        }
    }

    public static CrashReport getCrashReporter() {
        return buildCrashReporter();
    }

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    public static void flushPendingErrorsNow() {
        flushPendingErrors();
    }

    public static List getCrashCallbacks() {
        return crashCallbacks;
    }

    public static List getCrashExtras() {
        return crashExtras;
    }

    public interface CrashCallback {
        void onCrashOccur(int crashType, String crashDetail);
    }

    public interface CrashExtraEntry {
        String getKey();

        JSONObject getValue();
    }
}
