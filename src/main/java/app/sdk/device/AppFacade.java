package app.sdk.device;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import app.channel.migration.AppInfoImpl;
import app.channel.migration.Listener2;
import app.sdk.device.base.AppInfoState;
import app.prefs2.LocalPrefs;
import app.prefs2.PrefsHub;
import app.util3.IoUtils2;

public class AppFacade {

    public static int getVersionCode2() {
        return PrefsHub.getBaseHook().getVersionCode();
    }

    public static void setBundleHandler(final PrefsHub.BundleHandler handler) {
        PrefsHub.setBundleHandler(handler);
    }

    public static void dispatchResult(final String from, final int action, final Bundle args) {
        final PrefsHub.ResultListener2 listener = PrefsHub.getResultListener();
        if (listener == null) {
            return;
        }
        listener.onResult(from, action, args);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void requestText(final TextCallback callback, final String... params) {
        app.prefs2.PrefsHub.Bridge2 bridge = app.prefs2.PrefsHub.getBridge();
        if (bridge != null) {
            bridge.requestText(callback, params);
        }
    }

    public static void requestData(final DataCallback callback, final String... params) {
        app.prefs2.PrefsHub.Bridge2 bridge = app.prefs2.PrefsHub.getBridge();
        if (bridge != null) {
            bridge.requestData(callback, params);
        }
    }

    public static LocalPrefs getLocalPrefs() {
        return null;
    }

    public static boolean isReady() {
        return AppInfoState.isActive();
    }

    public static String getConfig(final String name, final String defValue) {
        app.prefs2.PrefsHub.Bridge2 bridge = app.prefs2.PrefsHub.getBridge();
        if (bridge == null) {
            return defValue;
        }
        return bridge.getConfig(name, defValue);
    }

    /** The configuration value of name under param, else the default. */
    public static String getConfig(final String name, final String param, final String defValue) {
        return app.broadcast.AppStorage.getTextOr(name, param, defValue);
    }

    public static Context getContext() {
        return PrefsHub.getBaseHook().getContext();
    }

    public static long getSavedVersionCode() {
        return PrefsHub.getBaseHook().getSavedVersionCode();
    }

    public static long getStartTime() {
        return PrefsHub.getBaseHook().getStartTime();
    }

    public static String getSdkVersion() {
        return PrefsHub.getBaseHook().getSdkVersion();
    }

    public static long getLastUpdateTime() {
        return PrefsHub.getBaseHook().getLastUpdateTime();
    }

    public static long getInstallTime() {
        return PrefsHub.getBaseHook().getInstallTime();
    }

    /** Whole hours since the app was installed. */
    public static long getElapsedHours() {
        return (System.currentTimeMillis() - getInstallTime()) / 3600000L;
    }

    public static String getUserToken() {
        return PrefsHub.getBaseHook().getUserToken();
    }

    public static List<String> getTags() {
        return PrefsHub.getBaseHook().getTags();
    }

    public static int getTargetSdk() {
        return PrefsHub.getBaseHook().getTargetSdk();
    }

    public static boolean isFirstRun() {
        return PrefsHub.getBaseHook().isFirstRun();
    }

    public static boolean isEnabled() {
        return PrefsHub.getBaseHook().isEnabled();
    }

    public static boolean isTestMode() {
        return PrefsHub.getBaseHook().isTestMode();
    }

    public static String getDeviceModel() {
        return PrefsHub.getBaseHook().getModel();
    }

    public static String getAppId() {
        return PrefsHub.getBaseHook().getAppId();
    }

    public static String getPackageName() {
        return PrefsHub.getBaseHook().getPackageName();
    }

    public static Application getApplication() {
        return PrefsHub.getBaseHook().getApplication();
    }

    public static boolean isInstalled() {
        return PrefsHub.getBaseHook().isInstalled();
    }

    public static boolean isDebuggable() {
        return PrefsHub.getBaseHook().isDebuggable();
    }

    public static String getAppName() {
        return PrefsHub.getBaseHook().getAppName();
    }

    public static String getVersionName() {
        return PrefsHub.getBaseHook().getVersionName();
    }

    public static String getDeviceId() {
        return PrefsHub.getBaseHook().getDeviceId();
    }

    public static String getAndroidId() {
        return android.provider.Settings.Secure.getString(getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getChannelId() {
        return PrefsHub.getBaseHook().getChannelId();
    }

    public interface TextCallback {
        void onText(String text);
    }

    public interface DataCallback {
        void onData(String name, Map<String, String> data);
    }

    public static void initialize(final Application application,
                                  final int versionCode,
                                  final String model,
                                  final boolean debuggable,
                                  final String channelId,
                                  final int cacheCode,
                                  final int requester) {
        PrefsHub.setBaseHook(AppInfoImpl.getInstance());
        AppInfoImpl.getInstance().initialize(application, versionCode, model, debuggable, channelId, cacheCode, requester);
    }

    public static void init(Context ctx) {
        PrefsHub.setBaseHook(AppInfoImpl.getInstance());
        AppInfoImpl.getInstance().loadMetaData(ctx);
    }

    public static void addListener(Listener2 listener) {
        AppInfoImpl.getInstance().addListener(listener);
    }

    // Falls back to a properties file in the assets when no bridge is registered.
    public static String readAsset(final String file, final String name, final String defValue) {
        final app.prefs2.PrefsHub.Bridge2 bridge = app.prefs2.PrefsHub.getBridge();
        if (bridge != null) {
            return bridge.readAsset(file, name, defValue);
        }
        InputStream in = null;
        try {
            in = getContext().getAssets().open(file);
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty(name, defValue);
        } catch (IOException ex) {
        } finally {
            IoUtils2.closeQuietly(in);
        }
        return defValue;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    /** Whether a user action that needs the network can go on (the device is online). */
    public static boolean canProceed() {
        Context context = getContext();
        android.net.ConnectivityManager manager = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final String APP_KEY = app.ads.util.StringKeys.decode("");

    /** The app's key at its push and id services. */
    public static String getAppKey() {
        return APP_KEY;
    }

    public static Context getAppContext() {
        return getContext();
    }

    /** The activity in front, or null when none is shown. */
    public static android.app.Activity getActivity() {
        return app.cache.image.ActivityTracker.getCurrentActivity();
    }

    /** The install's seed for sampling buckets: its device id. */
    public static String getSeed() {
        String id = getDeviceId();
        return id == null ? "" : id;
    }

    /** Offline: the device has no network connection. */
    public static boolean isOfflineMode() {
        return !canProceed();
    }

    /** The id the app's next push notification is posted under. */
    public static int getNotifyId() {
        return app.notify2.IdCounter.next(0);
    }
}
