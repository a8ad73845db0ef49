package app.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.Display;

import event.data.bean.EventRecord;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import base.codec.common.stats.StringCodec;

import stats.common.FragmentTracker;
import stats.common.ViewAdjuster;
import stats.common.Worker;
import stats.common.Marker;

import core.env.common.env.DebuggableCheck;
import core.env.common.env.NetworkUtils;
import core.env.common.env.DataEncoder;
import core.service.common.store.Prefs;
import core.service.common.app.NetworkPolicy;

public class NetworkStateMonitor {


    /** 应用信息 **/
    public app.config3.AppInfo appInfo;

    /**监听提供器集合**/
    public List<core.service.common.common.BundleReporter> reporters = new ArrayList<core.service.common.common.BundleReporter>();

    public SparseIntArray counts = new SparseIntArray();

    /**key集合**/
    public Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<String>());

    /** 最后活跃时间*/
    public AtomicLong lastActiveTime = new AtomicLong(0);

    public Worker worker;

    public app.sender.LogReporter logReporter;

    public app.sender.CrashReporter crashReporter;

    public FragmentTracker baseFragment;

    public Marker marker;

    public analytics.Preloader preloader;

    public ViewAdjuster adjustView;

    /**启动标志**/
    public volatile boolean started = false;

    public MonitorCallback callback;

    public static class InstanceHolder {
        public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();

        public static NetworkStateMonitor INSTANCE() {
            return InstanceHolder.INSTANCE;
        }
    }

    public NetworkStateMonitor() {
        worker = Worker.getInstance();
        logReporter = app.sender.LogReporter.getInstance();
        crashReporter = app.sender.CrashReporter.getInstance();
        baseFragment = FragmentTracker.getInstance();
        marker = Marker.getInstance();
        preloader = analytics.Preloader.getInstance();
        adjustView = ViewAdjuster.getInstance();
        callback = new MonitorCallback();
    }

    public static NetworkStateMonitor getInstance() {
        return InstanceHolder.INSTANCE();
    }

    public class ConnectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();

            if (null == action) {
                return;
            }

            if (action.equals(stats.constants.MonitorActions.शरे्त)) {
                if (core.env.common.AppEnvironment.isMainProcess() && NetworkUtils.isNetworkType(core.env.common.AppEnvironment.getContext(), ConnectivityManager.TYPE_WIFI)) {
                    core.service.common.app.MessageBus.getInstance().post(StringCodec.decode(""));
                }
                worker.schedule(StringCodec.decode(""), 500L);
                logReporter.schedule(StringCodec.decode(""), 500L);
                adjustView.onStateChanged(1);
                worker.refresh();
                crashReporter.postDelayed(StringCodec.decode(""), 500L);
                baseFragment.postDelayed(StringCodec.decode(""), 500L);
                marker.postDelayed(StringCodec.decode(""), 500L);
                Bundle bundle = new Bundle();
                bundle.putInt(StringCodec.decode(""), 128);
                callback.dispatch(bundle);
                stats.util.NetworkChecker.check(context, appInfo, StringCodec.decode(""));

            } else if (action.equals(stats.constants.MonitorActions.षषाम्ेशतर) && context != null) {
                ConnectivityManager connManager;
                try {
                    connManager = (ConnectivityManager) context.getSystemService((StringCodec.decode("")));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (null == connManager) {
                    return;
                }
                NetworkInfo nif = null;
                try {
                    nif = connManager.getActiveNetworkInfo();
                } catch (Exception e) {

                }
                if (nif != null && nif.isAvailable()) {
                    adjustView.onStateChanged(3);
                    worker.refresh();
                    worker.schedule(StringCodec.decode(""), 500L);
                    logReporter.schedule(StringCodec.decode(""), 500L);
                    crashReporter.postDelayed(StringCodec.decode(""), 500L);
                    baseFragment.postDelayed(StringCodec.decode(""), 500L);
                    marker.postDelayed(StringCodec.decode(""), 500L);
                    stats.util.NetworkChecker.check(context, appInfo, StringCodec.decode(""));
                }

            }
        }
    }

    /**
    *  @Title: sendCallback
    *  @Description: 发布消息
    *  @param message
    *  @return void
    */
    public void dispatchEvent(String message) {
        worker.send(message);
    }

    public int putCount(int nettype, int count) {
        if (core.service.common.SdkConfig.current.isEnabled()) {

            if (counts != null) {
                counts.put(nettype, count);
            }
        } else {
            return 0;
        }
        return countTotal();
    }

    public final int countTotal() {
        int ret = 0;
        int total = 0;
        if (counts != null) {
            for (; ret < counts.size(); ret++) {
                total += counts.valueAt(ret);
            }
            ret = total;
        }
        return ret;
    }

    /**
    *  @Title: onBundle
    *  @Description: 处理消息上报
    *  @param cur_p
    *  @param EN
    *  @param params
    *  @param EK
    *  @param duration
    *  @param tm
    *  @param flush
    *  @param instant
    *  @param cs
    *  @param ct
    *  @return void
    */
    public void sendSpecialEvent(String cur_p, int EN, Bundle params, int EK, int duration, long tm, boolean flush, boolean instant, String cs, String ct) {
        EventRecord event = buildEvent(EN, NetworkPolicy.isNetworkAllowed(core.env.common.AppEnvironment.getContext()) ? (cur_p + StringCodec.decode("")) : (cur_p), params, EK, duration, tm, flush, instant, cs, ct);
        logReporter.submit(event, duration);
    }

    public void sendEvent(String cur_p, int EN, Bundle params, int EK, int duration, long tm, boolean flush, boolean instant, String cs, String ct) {
        EventRecord event = buildEvent(EN, cur_p, params, EK, duration, tm, flush, instant, cs, ct);
        worker.submit(event, duration);
    }

    /**
    *  @Title: started
    *  @Description: 开启监听
    *  @param ki
    *  @return void
    */
    public void started(final String ki) {
        if (core.service.common.SdkConfig.current.isEnabled()) {
            if (started) {
                return;
            }
            try {
                appInfo = new app.config3.AppInfo(ki);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            worker.post(new Runnable() {

                public final void initReceivers() {
                    core.service.common.SdkConfig.init();
                    Context context = core.env.common.AppEnvironment.getContext();
                    ConnectionReceiver receiver = new ConnectionReceiver();
                    context.registerReceiver(receiver, new IntentFilter(stats.constants.MonitorActions.शरे्त));
                    context.registerReceiver(receiver, new IntentFilter(stats.constants.MonitorActions.शिमर));
                    try {
                        context.registerReceiver(receiver, new IntentFilter(stats.constants.MonitorActions.षषाम्ेशतर));
                    } catch (Exception e) {

                    }
                    started();
                    //处理版本安装
                    core.service.common.store.VersionStore.markInstallState(!core.service.common.store.DeviceStore.isGranted(context));
                    int currentCode = appInfo.getVersionCode();
                    int lastCode = core.service.common.store.VersionStore.getLastVersionCode();
                    if (currentCode > lastCode) {
                        core.service.common.store.VersionStore.setLastVersionCode(currentCode);
                    }
                    if (isScreenOn(context)) {
                        lastActiveTime.set(SystemClock.elapsedRealtime());
                    }

                    initPermissions();
                    if (core.env.common.AppEnvironment.isMainProcess()) {
                        worker.wakeUp();
                    }
                }

                @Override
                public void run() {
                    if (started) {
                        return;
                    }
                    initReceivers();
                    started = true;

                    if (core.env.common.AppEnvironment.isMainProcess()) {
                        core.service.common.store.StartupTasks.initSession();
                        core.service.common.store.StartupTasks.initDevice();
                        core.service.common.store.StartupTasks.initStorage();
                        core.service.common.store.StartupTasks.initUpload();

                        worker.schedule(StringCodec.decode(""), 500L);
                        logReporter.schedule(StringCodec.decode(""), 500L);
                        crashReporter.postDelayed(StringCodec.decode(""), 500L);
                        baseFragment.postDelayed(StringCodec.decode(""), 500L);
                        marker.postDelayed(StringCodec.decode(""), 500L);
                        preloader.postDelayed(StringCodec.decode(""), 500L);
                    } else {

                        worker.schedule(StringCodec.decode(""), 3500L);
                        logReporter.schedule(StringCodec.decode(""), 3500L);
                        crashReporter.postDelayed(StringCodec.decode(""), 3500L);
                        baseFragment.postDelayed(StringCodec.decode(""), 3500L);
                        marker.postDelayed(StringCodec.decode(""), 3500L);
                        preloader.postDelayed(StringCodec.decode(""), 3500L);
                    }
                    adjustView.onStateChanged(0);
                }

                public final void registerFields(Class<?> ms) {
                    Field[] fields = ms.getFields();
                    for (Field field : fields) {
                        if (field.getType() == String.class) {
                            try {
                                String wk = (String) field.get(null);
                                if (field.getName().startsWith((StringCodec.decode("")))) {
                                    pendingKeys.add(wk);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                public final void started() {
                    registerFields(core.service.common.EventKeys.class);
                    registerFields(stats.constants.MonitorActions.class);
                }

            });
        }
    }

    /**
    *  @Title: collectBundles
    *  @Description: 收集公共包
    *  @return Bundle
    */
    public Bundle collectBundles() {
        int maxWidth = 20;
        List<Bundle> bundles = new ArrayList<Bundle>(reporters.size());
        for (int i = 0; i < reporters.size(); i++) {
            try {
                Bundle bundle = new Bundle(maxWidth);
                bundles.add(bundle);
                reporters.get(i).fillBundle(bundle);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
            }
        }
        Bundle commonBundle = new Bundle();
        for (int i = 0; i < bundles.size(); i++) {
            Bundle bundle = bundles.get(i);
            commonBundle.putAll(bundle);
        }
        Bundle filterBundle = new Bundle();
        Bundle mod = new Bundle();
        try {
            for (core.env.common.config.ConfigRegistry.Provider reportListener : core.env.common.config.ConfigRegistry.getProviders()) {
                reportListener.fill(filterBundle, core.env.common.AppEnvironment.getContext());
                core.service.common.store.BundleFilter.filter(mod, filterBundle);
                commonBundle.putAll(mod);
                filterBundle.clear();
            }
        } catch (Exception e) {
        }
        return commonBundle;
    }

    /**
    *  @Title: reportBundle
    *  @Description: 处理上报
    *  @param bundle
    *  @return void
    */
    public void reportBundle(Bundle bundle) {
        if (core.service.common.SdkConfig.current.isEnabled()) {
            if (callback != null) {
                callback.dispatch(bundle);
            }
        }
    }

    public final EventRecord buildEvent(int EN, String cur_p, Bundle params, int EK, int duration, long tm, boolean flush, boolean instant, String cs, String ct) {
        EventRecord event = new EventRecord();
        event.setEN(EN);
        event.setMN(cur_p);
        event.setET(tm);
        event.setNT(core.service.common.store.NetworkStore.getNetworkType(core.env.common.AppEnvironment.getContext()));
        event.setVC(core.env.common.AppEnvironment.getVersionCode());
        event.setVN(core.env.common.AppEnvironment.getVersionName());
        event.setCI(core.env.common.AppEnvironment.getClientId());
        if (null == params) {
            params = new Bundle();
        }
        params.putBoolean(StringCodec.decode(""), core.service.common.store.VersionStore.isNewUser());
        params.putBoolean(StringCodec.decode(""), DebuggableCheck.checkFlag(core.env.common.AppEnvironment.getContext()));
        core.env.common.config.ConfigRegistry.AppConfig appConfig = core.env.common.config.ConfigRegistry.getAppConfig();
        if (appConfig != null) {
            String chaner = appConfig.getChannel();
            if (!TextUtils.isEmpty(chaner)) {
                params.putString(StringCodec.decode(""), chaner);
            }
        }
        if (NetworkPolicy.isNetworkAllowed(core.env.common.AppEnvironment.getContext())) {
            params.putString(StringCodec.decode(""), core.service.common.store.DeviceStore.getDeviceId(core.env.common.AppEnvironment.getContext()));
            params.putString(StringCodec.decode(""), core.service.common.store.DeviceStore.getDeviceModel());
            params.putString(StringCodec.decode(""), StringCodec.decode(""));
        }
        params.putString(StringCodec.decode(""), cs);
        params.putString(StringCodec.decode(""), ct);
        JSONObject json = new JSONObject();
        for (String key : params.keySet()) {
            try {
                if (params.get(key) == null) {
                    json.put(key, StringCodec.decode(""));
                    continue;
                }
                json.put(key, params.get(key));
            } catch (JSONException e) {

            }
        }
        try {
            final byte[] payload = DataEncoder.encode(json.toString().getBytes(StringCodec.decode("")));
            final String encoded = Base64.encodeToString(payload, Base64.NO_WRAP);
            event.setEV(encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
    *  @Title: isScreenOn
    *  @Description: 当前屏幕是否亮屏
    *  @param context
    *  @return boolean
    */
    public final boolean isScreenOn(Context context) {
        boolean result = false;
        // 如果是API20以前，使用PowerManager进行判定
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                PowerManager pm = (PowerManager) context.getSystemService(StringCodec.decode(""));
                return pm.isScreenOn();
            } else {
                // 如果API20以后，使用DisplayManager进行判定
                DisplayManager dm = (DisplayManager) context.getSystemService(StringCodec.decode(""));
                Display[] displays = dm.getDisplays();
                for (Display display : displays) {
                    // 如果有一块屏幕是亮屏就认为是亮屏
                    if (display.getState() != Display.STATE_OFF) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public final void initPermissions() {
        boolean privce = Prefs.getBoolean(StringCodec.decode(""), false);
        if (!privce) {
            if (core.service.common.store.DeviceStore.isGranted(core.env.common.AppEnvironment.getContext()) && core.env.common.AppEnvironment.isMainProcess()) {
                core.service.common.store.VersionStore.setLastTime(0L);
            }
            Prefs.putBoolean(StringCodec.decode(""), true);
        }
        if (core.service.common.store.ReportFlags.isEnabled()) {
            Bundle data = new Bundle();
            data.putString(StringCodec.decode(""), StringCodec.decode(""));
            data.putString(StringCodec.decode(""), core.service.common.store.SessionStore.getSessionId());
            if (core.env.common.AppEnvironment.hasExtraInfo()) {
                data.putInt(StringCodec.decode(""), core.monitor.config.RuntimeConfig.getMode());
            }
            core.service.common.app.MessageBus.getInstance().send(67301493, data);
        }
    }

    public void flush() {

        if (worker != null) {
            worker.flush();
        }
    }

    public void stopLogger() {

        if (worker != null) {
            worker.stop();
        }
    }

    /**
    *  @Title: addReporter
    *  @Description: 注册监听提供器
    *  @param reporter
    *  @return void
    */
    public void addReporter(core.service.common.common.BundleReporter reporter) {
        if (core.service.common.SdkConfig.current.isEnabled()) {
            if (reporter == null) {
                return;
            }
            reporters.add(reporter);
        }
    }


    public app.sender.LogReporter getLogReporter() {
        return logReporter;
    }

    public app.sender.CrashReporter getCrashReporterInstance() {
        return crashReporter;
    }

    public Marker getMarkerInstance() {
        return marker;
    }

    public analytics.Preloader getPreloaderInstance() {
        return preloader;
    }

    public FragmentTracker getBaseFragmentInstance() {
        return baseFragment;
    }

    public app.config3.AppInfo getAppInfoInstance() {
        return appInfo;
    }

    public ViewAdjuster getAdjustViewInstance() {
        return adjustView;
    }

    public Worker getWorkerInstance() {
        return worker;
    }

    public boolean isStartedFlag() {
        return started;
    }

    public void setVersionCode(final int code) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringCodec.decode(""), code);
        NetworkStateMonitor.getInstance().reportBundle(bundle);
    }
}
