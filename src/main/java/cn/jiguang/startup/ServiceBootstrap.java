package cn.jiguang.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cn.jiguang.android.IDataShare;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.control.AppConfig;
import cn.jiguang.control.ConfigFacade;
import cn.jiguang.control.ControlInitializer;
import cn.jiguang.control.ServiceHelper;
import cn.jiguang.control2.ByteStringDecoder;
import cn.jiguang.control2.ReceiverHelper;
import cn.jiguang.control2.SwitchManager;
import cn.jiguang.broadcast.ActionSender;
import cn.jiguang.crash.CrashReporter;
import cn.jiguang.crashreport.CrashHandler;
import cn.jiguang.crashreport.RemoteConfig;
import cn.jiguang.bridge.NetworkMonitor2;
import cn.jiguang.errors.ErrorMessages;
import cn.jiguang.cf.Task2;
import cn.jiguang.cf.TaskExecutor;
import cn.jiguang.config2.ConfigEntry;
import cn.jiguang.config2.SharedPrefs;
import cn.jiguang.dispatch2.ActionDispatcher;
import cn.jiguang.dispatch2.ReflectionHelper;
import cn.jiguang.dispatch2.RegistrationSync;
import cn.jiguang.event.JCoreEvents;
import cn.jiguang.event.PushController;
import cn.jiguang.internal.JConstants;
import cn.jiguang.internal.JCoreInternalHelper;
import cn.jiguang.log2.LogFileCache;
import cn.jiguang.log2.Logger2;
import cn.jiguang.log2.ReportManager;
import cn.jiguang.report5.EventReporter;
import cn.jiguang.stats.AnalyticsHelper;
import cn.jiguang.util4.DateUtils2;
import cn.jiguang.util4.PackageUtils;
import cn.jpush.android.service.DataShare;
import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.PushReceiver;

import java.util.Date;

import app.ads.util.StringKeys;

public class ServiceBootstrap {

    public static boolean sdkStarted;
    public static String permissionSuffix = StringKeys.decode("");
    public static String logTag = StringKeys.decode("");
    public static int sdkVersionCode = 453;
    public static String defaultProcessName = "";

    public static Boolean initialized = null;
    public static Integer initResult = null;
    public static boolean temporaryDebugActive = false;
    public static final Date startDate = DateUtils2.now();
    public static final String emptyByteString = ByteStringDecoder.decode(new byte[]{});
    public static ServiceConnection dataShareConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + componentName);
            try {
                JCoreEvents.postRunnableIdle(new Task2(StringKeys.decode("") + componentName) {
                    @Override
                    public void execute() {
                        try {
                            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
                            DataShare.init(IDataShare.Stub.asInterface(binder), ServiceHelper.getProcessName(JConstants.getAppContext(null)));
                            ServiceBootstrap.reinitialize();
                        } catch (Throwable e) {
                            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
                        }
                    }
                });
            } catch (Throwable e) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + componentName);
            sdkStarted = false;
        }
    };

    public static void scheduleAction(Context context, String action, Bundle extras) {
        try {
            String serviceName = ServiceHelper.getServiceName(context);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + serviceName);

            if ((ConfigFacade.getInstance().isFirstAvailable() || ConfigFacade.getInstance().isSecondAvailable() || ConfigFacade.getInstance().isFifthAvailable()) && TextUtils.isEmpty(serviceName)) {
                Logger2.errorWithPrefix(StringKeys.decode(""), StringKeys.decode("") + JCommonService.class.getCanonicalName() + StringKeys.decode(""));
                return;
            }
            String currentProcess = PackageUtils.getProcessName(context);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + currentProcess);
            if (!TextUtils.isEmpty(serviceName)) {
                String processName = ServiceHelper.getProcessName(context);
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + currentProcess + StringKeys.decode("") + processName);
                if (TextUtils.isEmpty(serviceName) || !context.getPackageName().equals(currentProcess)) {
                    if (TextUtils.isEmpty(currentProcess) || !currentProcess.equals(processName)) return;
                } else {
                    TaskExecutor.execute(StringKeys.decode(""), new InitTask(context, false, action, extras));
                    return;
                }
            } else if (!context.getPackageName().equals(currentProcess)) return;

            runAsync(context, action, extras);
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    public static void sendStateBundle(Context context, boolean sdkEnabled, long timestamp) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringKeys.decode(""), sdkEnabled);
            bundle.putLong(StringKeys.decode(""), timestamp);
            scheduleAction(context, StringKeys.decode(""), bundle);
        } catch (Throwable e) {
            Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
        }
    }

    // Reports true whether or not the class can be loaded
    public static boolean checkClassLoader() {
        try {
            Class.forName(StringKeys.decode(""));
        } catch (Throwable ignored) {
        }
        return true;
    }

    public static synchronized boolean initialize(Context context) {
        if (initialized != null) {
            return initialized.booleanValue();
        } else if (context == null) {
            Logger2.errorToFile(StringKeys.decode(""), StringKeys.decode(""));
            return false;
        } else {
            updateLogSettings(context);
            JConstants.mApplicationContext = context.getApplicationContext();
            Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + logTag + StringKeys.decode("") + "" + StringKeys.decode("") + StringKeys.decode(""));
            Context applicationContext = context.getApplicationContext();
            ConfigFacade.getInstance();
            String serviceName = ServiceHelper.getServiceName(applicationContext);
            if ((ConfigFacade.getInstance().isFirstAvailable() || ConfigFacade.getInstance().isSecondAvailable() || ConfigFacade.getInstance().isFifthAvailable()) && TextUtils.isEmpty(serviceName)) {
                initialized = Boolean.FALSE;
                Logger2.errorWithPrefix(StringKeys.decode(""), StringKeys.decode("") + JCommonService.class.getCanonicalName() + StringKeys.decode(""));
                return false;
            } else {
                try {
                    CrashReporter.getInstance().install();
                } catch (Throwable ignored) {
                }
                RemoteConfig.loadConfig(applicationContext);
                startCommonService(applicationContext);
                bindDataShare(applicationContext);
                ActionSender.sendStop(applicationContext);
                initialized = Boolean.TRUE;
                return true;
            }
        }

    }

    public static synchronized int initializeSdk(Context context) {

        if (initResult != null) return initResult;
        if (null == context) {
            Logger2.errorToFile(StringKeys.decode(""), StringKeys.decode(""));
            return 1000;
        }
        updateLogSettings(context);
        JConstants.mApplicationContext = context.getApplicationContext();
        if (PackageUtils.isMainProcess(context)) initCore();
        Logger2.warnWithPrefix(StringKeys.decode(""), StringKeys.decode("") + logTag + StringKeys.decode("") + "" + StringKeys.decode("") + StringKeys.decode(""));
        context = context.getApplicationContext();
        int errorCode = AppConfig.checkAppKey(context);
        if (errorCode != 0) return errorCode;

        errorCode = AppConfig.checkPackages(context);
        if (errorCode != 0) {
            initResult = -1;
            return errorCode;
        }
        if (checkClassLoader()) {
            try {
                JCoreInternalHelper.getInstance().onEvent(context, StringKeys.decode(""), 65, true, "", null, 1);
            } catch (Throwable e) {
                Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            }
        }

        ConfigFacade.getInstance();

        try {
            JConstants.isCallInit.set(true);
        } catch (Throwable ignored) {
        }
        registerReceivers(context);
        initResult = 0;

        RemoteConfig.loadConfig(context);
        CrashHandler.getInstance().register();
        CrashReporter.getInstance().submitReport(context);
        ReflectionHelper.invokeSafely(context, StringKeys.decode(""), null);

        if (Build.VERSION.SDK_INT >= 21) NetworkMonitor2.getInstance().register(context);

        if (!SharedPrefs.get(context, ConfigEntry.remoteFalseFlag())) ReportManager.scheduleCacheUpload(context);

        EventReporter.getInstance().flushCachedEvents(context);
        SwitchManager.reportUsage(context);
        return initResult;
    }

    public static void reinitialize() {
        initCore();
    }

    public static void runAsync(Context context, String action, Bundle extras) {
        TaskExecutor.execute(StringKeys.decode(""), new InitTask(context, true, action, extras));
    }

    public static void initCore() {
        sdkStarted = true;
        AnalyticsHelper.getActivityLifecycle().sendCurrentState();
        PushController.getInstance().flush(JConstants.getAppContext(null));
        Context mApplicationContext = JConstants.mApplicationContext;
        if (null != mApplicationContext) {
            JCoreManager.init(mApplicationContext);
        }
    }

    public static void stopPushService(Context context) {
        try {
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
            context.unbindService(dataShareConnection);
            String serviceName = ServiceHelper.getServiceName(context);
            if (TextUtils.isEmpty(serviceName)) {
                Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
                return;
            }
            Intent serviceIntent = new Intent(StringKeys.decode(""));
            serviceIntent.setClassName(context, serviceName);
            serviceIntent.setPackage(context.getPackageName());
            context.stopService(serviceIntent);
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable e) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
        }
    }

    public static void updateLogSettings(Context context) {
        if (context == null) {
            return;
        }
        Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        try {
            if (SharedPrefs.get(context, ConfigEntry.remoteZeroInt()) == 1) {// 打开log开关
                long savedTime = SharedPrefs.get(context, ConfigEntry.remoteZeroLong());
                if (System.currentTimeMillis() <= savedTime) {// 在设置的有效期内
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    temporaryDebugActive = true;
                } else {// 由于超过设置的时间，log 开关被关闭，同时清理缓存
                    SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.remoteZeroInt().setValue(Integer.valueOf(0))});
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    TaskExecutor.execute(StringKeys.decode(""), new Task2() {
                        @Override
                        public void execute() {
                            LogFileCache.clearCache();
                        }
                    });
                }
            } else {// log 开关已关闭，同时清理缓存
                Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                TaskExecutor.execute(StringKeys.decode(""), new Task2() {
                    @Override
                    public void execute() {
                        LogFileCache.clearCache();
                    }
                });
            }

            if (SharedPrefs.get(context, ConfigEntry.remoteZeroIntA()) == 1) {// 打开输出一切有输出的日志，如果过期关闭
                long savedTime = SharedPrefs.get(context, ConfigEntry.remoteZeroLong());
                if (System.currentTimeMillis() <= savedTime) {// 在设置的有效期内
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                    JConstants.CMD_TO_PRINT_ALL_LOG = true;
                } else {// 由于超过设置的时间，log 开关被关闭
                    SharedPrefs.save(context, new ConfigEntry[]{ConfigEntry.remoteZeroIntA().setValue(Integer.valueOf(0))});
                    JConstants.CMD_TO_PRINT_ALL_LOG = false;
                    Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
                }
            }
        } catch (Throwable ignored) {

        }

    }

    public static void startCommonService(Context context) {
        String serviceName = ServiceHelper.getServiceName(context);
        if (TextUtils.isEmpty(serviceName)) {
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }
        try {
            Intent serviceIntent = new Intent(context.getApplicationContext(), Class.forName(serviceName));
            context.startService(serviceIntent);
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        } catch (Throwable ignored) {
        }
    }

    public static void registerReceivers(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            PushReceiver receiver = new PushReceiver();
            filter.addAction(StringKeys.decode(""));
            filter.addAction(StringKeys.decode(""));
            if (Build.VERSION.SDK_INT < 28) filter.addAction(StringKeys.decode(""));

            String permission = context.getPackageName() + permissionSuffix;
            ReceiverHelper.registerReceiver(context, receiver, filter, permission, null);

            filter = new IntentFilter();
            filter.addAction(StringKeys.decode(""));
            filter.addAction(StringKeys.decode(""));
            filter.addDataScheme(StringKeys.decode(""));
            ReceiverHelper.registerReceiver(context, receiver, filter, permission, null);
        } catch (Throwable e) {
            Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e);
        }

    }

    public static void bindDataShare(Context context) {

        String serviceName = ServiceHelper.getServiceName(context);
        if (TextUtils.isEmpty(serviceName)) {
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
            return;
        }

        if (DataShare.isBinding()) {
            Logger2.debug(StringKeys.decode(""), StringKeys.decode(""));
        } else {
            try {
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(context, Class.forName(serviceName));
                if (context.bindService(serviceIntent, dataShareConnection, Context.BIND_AUTO_CREATE)) {
                    Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
                    DataShare.setBinding();
                } else {
                    Logger2.verbose(StringKeys.decode(""), StringKeys.decode(""));
                }
            } catch (SecurityException e) {
                Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode(""));
            } catch (Throwable e) {
                Logger2.warnToFile(StringKeys.decode(""), StringKeys.decode("") + e);
            }
        }

    }

    public static class InitTask extends Task2 {
        public String action;
        public Context context;
        public boolean isInitAction;
        public Bundle extras;
        String taskName;

        public InitTask(Context context, boolean isInitAction, String action, Bundle extras) {
            this.context = context;
            this.isInitAction = isInitAction;
            this.action = action;
            this.extras = extras;
            this.taskName = StringKeys.decode("");
        }

        private Bundle buildStatusBundle(Bundle extras) {
            Bundle result;
            if (extras == null) {
                result = new Bundle();
            } else {
                result = extras;
            }

            boolean sdkEnabled = SwitchManager.getSdkEnabled();
            result.putBoolean(StringKeys.decode(""), sdkEnabled);
            boolean reportEnabled = SwitchManager.getReportEnabled();
            result.putBoolean(StringKeys.decode(""), reportEnabled);
            Logger2.debug(StringKeys.decode(""),StringKeys.decode("") + reportEnabled + StringKeys.decode("") + sdkEnabled);
            return result;
        }

        private void applyBundleSettings(Bundle extras) {
            if (extras != null && extras.containsKey(StringKeys.decode(""))) {
                boolean sdkEnabled = extras.getBoolean(StringKeys.decode(""), true);
                boolean reportEnabled = extras.getBoolean(StringKeys.decode(""), true);
                Logger2.debug(StringKeys.decode(""),StringKeys.decode("") + sdkEnabled +StringKeys.decode("") + reportEnabled);

                SwitchManager.setStates(sdkEnabled, reportEnabled);
            }
        }

        @Override
        public void execute() {
            try {
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + this.action);
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + this.isInitAction);
                applyBundleSettings(this.extras);
                Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + SwitchManager.getSdkEnabled());
                if (!SwitchManager.getSdkEnabled()) {
                    Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
                    return;
                }

                if (this.isInitAction) {
                    if (this.action.equals(StringKeys.decode(""))) {// init action
                        ActionDispatcher.getInstance().onEvent(this.context, 2001, 1, "");
                        SharedPrefs.save(this.context, new ConfigEntry[]{ConfigEntry.trueFlagC().setValue(Boolean.TRUE)});
                        String appKey = this.extras.getString(StringKeys.decode(""));
                        if (TextUtils.isEmpty(appKey)) {
                            ActionDispatcher.getInstance().onEvent(this.context, 0, 10003, ErrorMessages.getMessage(10003));
                            return;
                        }
                        String existingAppKey = AppConfig.loadAppKey(this.context);
                        if (!(TextUtils.isEmpty(existingAppKey) || existingAppKey.equals(appKey))) {
                            ActionDispatcher.getInstance().onEvent(this.context, 0, 10002, ErrorMessages.getMessage(10002));
                            return;
                        }
                        PackageUtils.cancelNotification(this.context);
                        JConstants.APP_KEY = appKey;
                        if (RegistrationSync.syncRegistrationId(this.context)) {
                            this.action = StringKeys.decode("");
                        } else {
                            String registrationId = AnalyticsHelper.getRegistrationId(this.context);
                            if (!TextUtils.isEmpty(registrationId)) {
                                ActionDispatcher.getInstance().onEvent(this.context, 2001, 0, registrationId);
                            }

                            this.action = StringKeys.decode("");
                        }
                    } else if (this.action.equals(StringKeys.decode(""))) {
                        ActionDispatcher.getInstance().onEvent(this.context, 2000, 0, StringKeys.decode(""));
                    } else if (this.action.equals(StringKeys.decode(""))) {
                        ControlInitializer.initialize(this.context);
                    } else if (TextUtils.equals(this.action, StringKeys.decode(""))) {
                        if (this.extras != null) {
                            boolean isApm = this.extras.getBoolean(StringKeys.decode(""));
                            SwitchManager.storeFlagD(this.context, isApm);
                        }
                    } else if (TextUtils.equals(this.action, StringKeys.decode(""))) {
                        if (this.extras != null) {
                            boolean isOpen = this.extras.getBoolean(StringKeys.decode(""));
                            SwitchManager.storeFlagE(this.context, isOpen);
                        }
                    } else if (this.action.equals(StringKeys.decode(""))) {
                        ReflectionHelper.invokeSafely(this.context, StringKeys.decode(""), this.extras);
                    } else if (this.action.equals(StringKeys.decode(""))) {
                        ReflectionHelper.invokeSafely(this.context, StringKeys.decode(""), this.extras);
                    }

                    int errorCode = ServiceBootstrap.initializeSdk(this.context);

                    if (errorCode == 0) {
                        ServiceHelper.getInstance().dispatchLocal(this.context, this.action, this.extras);
                        return;
                    } else if (errorCode > 0) {
                        ActionDispatcher.getInstance().onEvent(this.context, 2002, errorCode, ErrorMessages.getMessage(errorCode));
                        return;
                    } else {
                        return;
                    }
                } else if (ServiceBootstrap.initialize(this.context)) {
                    this.extras = buildStatusBundle(this.extras);
                    ServiceHelper.getInstance().dispatchAction(this.context, this.action, this.extras);
                }
            } catch (Throwable e) {
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + this.action + StringKeys.decode("") + this.extras);
                Logger2.error(StringKeys.decode(""), StringKeys.decode("") + e.getMessage());
            }
        }
    }
}
