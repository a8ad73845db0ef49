package app.prefs2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

import app.channel.migration.AppInfoImpl;
import app.sdk.device.AppFacade;
import app.util3.NativeLoader.LibraryLoader;

/**
 * Where the app's device and app facts (the base hook) and the optional host bridges are plugged
 * in. Without a base hook set, the app's own AppInfoImpl answers.
 */
public class PrefsHub {
    /** The app and device facts AppFacade hands out. */
    public interface BaseHook {
        Context getContext();

        Application getApplication();

        int getVersionCode();

        String getVersionName();

        long getSavedVersionCode();

        long getStartTime();

        String getSdkVersion();

        long getLastUpdateTime();

        long getInstallTime();

        String getUserToken();

        List<String> getTags();

        int getTargetSdk();

        boolean isFirstRun();

        boolean isEnabled();

        boolean isTestMode();

        String getModel();

        String getAppId();

        String getPackageName();

        boolean isInstalled();

        boolean isDebuggable();

        String getAppName();

        String getDeviceId();

        String getChannelId();
    }

    /** A host that answers configuration and asset questions for the app. */
    public interface Bridge2 {
        void requestText(AppFacade.TextCallback callback, String... params);

        void requestData(AppFacade.DataCallback callback, String... params);

        String getConfig(String name, String defValue);

        String readAsset(String file, String name, String defValue);
    }

    /** Handles the bundles the app hands out. */
    public interface BundleHandler {
        void handle(String from, Bundle bundle);
    }

    /** Told the results the app dispatches. */
    public interface ResultListener2 {
        void onResult(String from, int action, Bundle args);
    }

    /** Supplies a text on request (null when it has none); ExperimentManager registers its experiments report. */
    public interface KeyProvider {
        String provide();
    }

    public static final java.util.List<KeyProvider> keyProviders = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static volatile BaseHook baseHook;
    public static volatile Bridge2 bridge;
    public static volatile BundleHandler bundleHandler;
    public static volatile ResultListener2 resultListener;
    public static volatile LibraryLoader libraryLoader;

    public static BaseHook getBaseHook() {
        BaseHook hook = baseHook;
        return hook != null ? hook : AppInfoImpl.getInstance();
    }

    public static void setBaseHook(BaseHook hook) {
        baseHook = hook;
    }

    public static Bridge2 getBridge() {
        return bridge;
    }

    public static void setBridge(Bridge2 value) {
        bridge = value;
    }

    public static BundleHandler getBundleHandler() {
        return bundleHandler;
    }

    public static void setBundleHandler(BundleHandler handler) {
        bundleHandler = handler;
    }

    public static ResultListener2 getResultListener() {
        return resultListener;
    }

    public static void setResultListener(ResultListener2 listener) {
        resultListener = listener;
    }

    public static void registerKeyProvider(KeyProvider provider) {
        if (provider != null && !keyProviders.contains(provider)) {
            keyProviders.add(provider);
        }
    }

    public static java.util.List<KeyProvider> getKeyProviders() {
        return keyProviders;
    }

    public static LibraryLoader getLibraryLoader() {
        return libraryLoader;
    }

    public static void setLibraryLoader(LibraryLoader loader) {
        libraryLoader = loader;
    }
}
