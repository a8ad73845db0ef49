package app.jsbridge.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;

import app.ads.util.StringKeys;
import app.bridge.callback.JsCallbackRegistry;

import sdk.callback.BaseFragment;
import sdk.config.NetworkUtil2;
import sdk.config.AppContext;
import sdk.config.SettingsManager;
import sdk.core.EventTracker;
import app.config.common.Tracker;
import app.log.Logger2;

/**
 * <p>主入口，初始化工作，获取实例</p>
 */
public class AppConfig {
    public static boolean debug;
    public static AppConfig instance;
    public static boolean initialized;
    public String appId;
    public final BaseFragment bridge;

    /**
     * setDebug
     *
     * @param debug 是否是调试模式
     */
    public static void setDebug(boolean debug) {
        AppConfig.debug = debug;
    }

    /**
     * 检查Activity是否在Manifest中注册
     * @return true if 注册，否则false
     */
    public static boolean isActivityRegistered(Context context, String appId) {
        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), StringKeys.decode(""));
            context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            String tips = StringKeys.decode("") + appId + StringKeys.decode("");
            tips += StringKeys.decode("") + appId + StringKeys.decode("");
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + tips);
            return false;
        }

        try {
            ComponentName componentName = new ComponentName(context.getPackageName(), StringKeys.decode(""));
            context.getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            String tips = StringKeys.decode("") + StringKeys.decode("");
            Logger2.warn(StringKeys.decode(""), StringKeys.decode("") + tips);
            return false;
        }
        return true;
    }

    /**
     * 判断当前action是否为release版本
     * @return true release版
     */
    public static boolean isRelease() {
        return !debug;
    }

    /**
     * join
     *
     * @param args 如：name, value, name, value, ...
     * @return '|'分割的name:value列表
     */
    public static String join(Object... args) {
        if (args == null || args.length == 0) {
            return "";
        }

        if ((args.length % 2) != 0) {
            //奇数个参数列表
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i += 2) {
            if (i > 0) {
                sb.append('|');
            }
            sb.append(args[i]);
            sb.append(':');
            sb.append(args[i + 1]);
        }

        return sb.toString();
    }

    /**
     * log params
     *
     * @param eventName event name
     * @param params params
     */
    public static void logParams(String eventName, Object... params) {
        String paramStr = AppConfig.join(params);
        Tracker.getInstance().track(eventName, paramStr);
    }

    /**
     * 分发意图及回调。
     *
     * @param data 待分发的数据
     * @param onComplete 完成的回调
     */
    public static void dispatchIntent(Intent data, UiListener onComplete) {
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + (data == null) + StringKeys.decode("") + (onComplete == null));

        Object[] params = {};
        logParams(StringKeys.decode(""), params);
        JsCallbackRegistry.getInstance().handleIntent(data, onComplete);
    }

    /**
     * 初始化，配置数据等
     *
     * @param appId 应用ID
     * @return 实例，失败时为null
     */
    public static synchronized AppConfig getInstance(String appId, Context context) {
        AppContext.init(context.getApplicationContext());
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + appId);
        boolean appIdValid = true;
        if (TextUtils.isEmpty(appId)) {
            Logger2.warn(StringKeys.decode(""), StringKeys.decode(""));
            appIdValid = false;
        }

        if (!appIdValid) {
            return null;
        }

        if (instance == null) {
            instance = new AppConfig(appId, context);
        } else if (!appId.equals(instance.getAppId())) {
            instance.reset(context);
            instance = new AppConfig(appId, context);
        }
        if (!isActivityRegistered(context, appId)) {
            return null;
        }

        Object[] params = {StringKeys.decode(""), appId};
        logParams(StringKeys.decode(""), params);

        SettingsManager settingsManager = SettingsManager.getInstance(context, appId);
        EventTracker.getInstance().register(settingsManager);

        Logger2.info(StringKeys.decode(""), StringKeys.decode(""));

        return instance;
    }

    /**
     * 记录key value键值对
     *
     * @param key key
     * @param value value
     */
    public static void record(String key, Object value) {
        Tracker.getInstance().put(key, value);
    }

    /**
     * constructor
     *
     * @param appId 应用ID
     */
    public AppConfig(String appId, Context context) {
        bridge = BaseFragment.create(appId, context);

        Tracker.getInstance().init(appId, context);
    }

    /**
     * init
     *
     * @param appId application id
     * @return AppConfig
     */
    public static synchronized AppConfig init(String appId, Context context, String appKey) {
        AppConfig appConfig = AppConfig.getInstance(appId, context);
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + appId + StringKeys.decode("") + appKey);
        Object[] params = {StringKeys.decode(""), appId, StringKeys.decode(""), appKey};
        logParams(StringKeys.decode(""), params);

        if (appConfig != null) {
            appConfig.appId = appKey;
        } else {
            Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
        }
        return appConfig;
    }

    /**
     * 检查网络连接情况
     *
     * @return true是连接正常，否则异常
     */
    public boolean checkNetwork(Context context) {
        boolean connected = NetworkUtil2.isConnected(context);
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + connected);
        record(StringKeys.decode(""), connected);
        return connected;
    }

    /**
     * 重置数据
     */
    public void reset(Context context) {
        Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
        Object[] params = {};
        logParams(StringKeys.decode(""), params);
        bridge.getConfig().init(null, StringKeys.decode(""));
        bridge.getConfig().record(null);
        bridge.getConfig().appId(bridge.getConfig().getAppId());
    }

    /**
     * invoke
     *
     * @param activity activity
     * @param onComplete callback
     * @param args 参数
     * @return 调用结果
     */
    public int invoke(Activity activity, UiListener onComplete, Map<String, Object> args) {
        Logger2.info(StringKeys.decode(""), StringKeys.decode(""));
        Object[] params = {};
        logParams(StringKeys.decode(""), params);
        return bridge.call(activity, onComplete, args);
    }

    /**
     * get appId
     *
     * @return AppId
     */
    public String getAppId() {
        String id = bridge.getConfig().getAppId();
        Logger2.info(StringKeys.decode(""), StringKeys.decode("") + id);
        record(StringKeys.decode(""), id);
        return id;
    }
}
