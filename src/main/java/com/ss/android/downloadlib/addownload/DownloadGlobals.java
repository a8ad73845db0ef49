package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.AdEventListener;
import com.ss.android.download.api.config.AdEventTracker;
import com.ss.android.download.api.config.AdInstallListener;
import com.ss.android.download.api.config.AdSettingsProvider;
import com.ss.android.download.api.config.AdStatusProvider;
import com.ss.android.download.api.config.DefaultConfig;
import com.ss.android.download.api.config.DownloadAdapter;
import com.ss.android.download.api.config.DownloadController;
import com.ss.android.download.api.config.DownloadEventListener;
import com.ss.android.download.api.config.DownloadModelFactory;
import com.ss.android.download.api.config.DownloadProcessor;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.EventCallback;
import com.ss.android.download.api.config.FallbackConfig;
import com.ss.android.download.api.config.NetworkConfig;
import com.ss.android.download.api.config.NotificationConfig;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.config.SettingsProvider;
import com.ss.android.download.api.error.DownloadErrorListener;
import com.ss.android.download.api.model.DownloadConfig;
import com.ss.android.download.api.ui.DefaultDownloadEventListener;
import com.ss.android.download.api.ui.DownloadDialogProvider;
import com.ss.android.socialbase.appdownloader.AppDownloadConfig;
import com.ss.android.socialbase.appdownloader.listener.AppDownloadListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class DownloadGlobals {

    public static DownloadConfig downloadConfig;

    public static AdStatusProvider adStatusProvider;

    public static NetworkConfig networkConfig;

    public static AdEventListener adEventListener;

    public static FallbackConfig fallbackConfig;

    public static EventCallback eventCallback;

    public static SettingsProvider settingsProvider;

    public static DownloadAdapter downloadAdapter;

    public static NotificationConfig notificationConfig;

    public static DefaultConfig defaultConfig;

    public static DownloadProcessor downloadProcessor;

    public static AppDownloadListener appDownloadListener;

    public static DownloadModelFactory downloadModelFactory;

    public static DownloadSettings statisticsProvider;

    public static DownloadErrorListener downloadErrorListener;

    public static AdInstallListener adInstallListener;

    public static DownloadEventListener downloadEventListener;

    public static Context appContext;

    public static DownloadController downloadController;

    public static AdEventTracker adEventTracker;

    public static AdSettingsProvider adSettingsProvider;

    public static final JSONObject EMPTY_SETTINGS = new JSONObject();

    @NonNull
    public static JSONObject getSettings() {
        return (settingsProvider == null || settingsProvider.getSettings() == null) ? EMPTY_SETTINGS : settingsProvider.getSettings();
    }

    public static OnItemClickListener downloadActionListener;

    public static OnItemClickListener getDownloadActionListener() {
        return downloadActionListener;
    }

    public static AdEventListener getAdEventListener() {
        return adEventListener;
    }

    public static boolean isInitialized() {
        return (adSettingsProvider == null || downloadProcessor == null || settingsProvider == null || adInstallListener == null || networkConfig == null) ? false : true;
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalArgumentException(StringKeys.decode("IgVXIQgZHhk8HkEETDkB"));
        }
        return appContext;
    }

    @NonNull
    public static DefaultConfig getDefaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new DefaultConfig() {
            };
        }
        return defaultConfig;
    }

    @Nullable
    public static AdInstallListener getAdInstallListener() {
        return adInstallListener;
    }

    public static void setContext(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException(StringKeys.decode("IgVXIQgZHhk8HkEETDkB"));
        }
        appContext = context.getApplicationContext();
    }

    public static DownloadProcessor getDownloadProcessor() {
        return downloadProcessor;
    }

    public static AdStatusProvider getAdStatusProvider() {
        return adStatusProvider;
    }

    @NonNull
    public static DownloadController getDownloadController() {
        if (downloadController == null) {
            downloadController = new DownloadController() {
            };
        }
        return downloadController;
    }

    public static AdEventTracker getAdEventTracker() {
        return adEventTracker;
    }

    @NonNull
    public static NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public static String getDownloadDir() {
        try {
            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            if (Build.VERSION.SDK_INT < 29 || ((targetSdkVersion != 29 || Environment.isExternalStorageLegacy()) && targetSdkVersion <= 29)) {
                return Environment.getExternalStorageDirectory().getPath() + File.separator + getSettings().optString(StringKeys.decode("BQ9fNBgNHmYmDBcPZjEEEzVXNAAE"), StringKeys.decode("IxNNMCkOHVc5AgAO"));
            }
            // Scoped storage: use the app-specific downloads directory
            File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null) {
                return externalFilesDir.getAbsolutePath();
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static AppDownloadListener getAppDownloadListener() {
        if (appDownloadListener == null) {
            appDownloadListener = new AppDownloadListener() {
                @Override
                public void onError(DownloadInfo downloadInfo, BaseException e, int code) {
                }
            };
        }
        return appDownloadListener;
    }

    public static NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    @NonNull
    public static DownloadEventListener getDownloadEventListener() {
        if (downloadEventListener == null) {
            downloadEventListener = new DefaultDownloadEventListener();
        }
        return downloadEventListener;
    }

    public static String getConfigKey() {
        return StringKeys.decode("UEQOe10=");
    }

    @NonNull
    public static DownloadErrorListener getDownloadErrorListener() {
        if (downloadErrorListener == null) {
            downloadErrorListener = new DownloadErrorListener() {
                @Override
                public void onError(Throwable throwable, String message) {
                }
            };
        }
        return downloadErrorListener;
    }

    @NonNull
    public static DownloadConfig getDownloadConfig() {
        if (downloadConfig == null) {
            downloadConfig = new DownloadConfig.Builder().build();
        }
        return downloadConfig;
    }

    public static DownloadSettings getStatisticsProvider() {
        return statisticsProvider;
    }

    public static void initContext(Context context) {
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static DownloadAdapter getDownloadAdapter() {
        return downloadAdapter;
    }

    @Nullable
    public static EventCallback getEventCallback() {
        return eventCallback;
    }

    @NonNull
    public static DownloadModelFactory getDownloadModelFactory() {
        if (downloadModelFactory == null) {
            downloadModelFactory = new DownloadDialogProvider();
        }
        return downloadModelFactory;
    }

    @NonNull
    public static FallbackConfig getFallbackConfig() {
        if (fallbackConfig == null) {
            fallbackConfig = new FallbackConfig() {
            };
        }
        return fallbackConfig;
    }

    public static void setAdSettingsProvider(@NonNull AdSettingsProvider provider) {
        adSettingsProvider = provider;
    }

    public static void setDownloadModelFactory(@NonNull DownloadModelFactory factory) {
        downloadModelFactory = factory;
    }

    public static void setDownloadProcessor(@NonNull DownloadProcessor processor) {
        downloadProcessor = processor;
    }

    public static void setDownloadEventListener(@NonNull DownloadEventListener listener) {
        downloadEventListener = listener;
    }

    public static void setSettingsProvider(@NonNull SettingsProvider provider) {
        settingsProvider = provider;
    }

    public static void setDownloadConfig(@NonNull DownloadConfig config) {
        downloadConfig = config;
    }

    public static void setAdInstallListener(@NonNull AdInstallListener listener) {
        adInstallListener = listener;
    }

    public static AdSettingsProvider getAdSettingsProvider() {
        return adSettingsProvider;
    }

    public static void setDownloadTag(String tag) {
        AppDownloadConfig.getInstance().setDownloadTag(tag);
    }

    public static void setNetworkConfig(NetworkConfig config) {
        networkConfig = config;
    }

    public static void setDownloadErrorListener(DownloadErrorListener listener) {
        downloadErrorListener = listener;
    }
}
