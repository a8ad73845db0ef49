package app.channel.migration;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.util.user.UserSession;
import app.prefs2.PrefsHub;

/**
 * The app's own facts (context, version, channel, install times, device): set by initialize or read
 * from the package and its meta-data by loadMetaData; before either, read from the running app.
 */
public class AppInfoImpl implements PrefsHub.BaseHook {
    public static final String META_CHANNEL = "CHANNEL";
    public static final AppInfoImpl INSTANCE = new AppInfoImpl();

    public volatile Application application;
    public volatile Context context;
    public volatile boolean initialized;
    public int versionCode;
    public String versionName;
    public String model = Build.MODEL;
    public boolean debuggable;
    public String channelId;
    public int cacheCode;
    public int requester;
    public long savedVersionCode;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int targetSdk;
    public final long startTime = SystemClock.elapsedRealtime();
    public final List<Listener2> listeners = new CopyOnWriteArrayList<>();

    public static AppInfoImpl getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Application application, int versionCode, String model, boolean debuggable,
                           String channelId, int cacheCode, int requester) {
        this.application = application;
        this.context = application.getApplicationContext();
        this.versionCode = versionCode;
        this.model = model;
        this.debuggable = debuggable;
        this.channelId = channelId;
        this.cacheCode = cacheCode;
        this.requester = requester;
        readPackage(application);
        initialized = true;
        notifyListeners();
    }

    /** Reads the facts from the app's package and its meta-data. */
    public void loadMetaData(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        this.context = app;
        if (app instanceof Application) {
            this.application = (Application) app;
        }
        readPackage(app);
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.get(META_CHANNEL) != null) {
                channelId = String.valueOf(meta.get(META_CHANNEL));
            }
            debuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException ignored) {
            // the running package is always there
        }
        initialized = true;
        notifyListeners();
    }

    private void readPackage(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (versionCode == 0) {
                versionCode = info.versionCode;
            }
            versionName = info.versionName;
            firstInstallTime = info.firstInstallTime;
            lastUpdateTime = info.lastUpdateTime;
            if (info.applicationInfo != null) {
                targetSdk = info.applicationInfo.targetSdkVersion;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // the running package is always there
        }
    }

    public void addListener(Listener2 listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void notifyListeners() {
        for (Listener2 listener : listeners) {
            listener.onInitialized(this);
        }
    }

    @Override
    public Context getContext() {
        Context ctx = context;
        return ctx != null ? ctx : CameraApp.getGlobalContext();
    }

    @Override
    public Application getApplication() {
        Application app = application;
        if (app == null) {
            Context ctx = getContext();
            if (ctx != null && ctx.getApplicationContext() instanceof Application) {
                app = (Application) ctx.getApplicationContext();
            }
        }
        return app;
    }

    private void ensurePackage() {
        if (versionName == null && getContext() != null) {
            readPackage(getContext());
        }
    }

    @Override
    public int getVersionCode() {
        ensurePackage();
        return versionCode;
    }

    @Override
    public String getVersionName() {
        ensurePackage();
        return versionName;
    }

    @Override
    public long getSavedVersionCode() {
        return savedVersionCode;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public long getLastUpdateTime() {
        ensurePackage();
        return lastUpdateTime;
    }

    @Override
    public long getInstallTime() {
        ensurePackage();
        return firstInstallTime;
    }

    @Override
    public String getUserToken() {
        return UserSession.getUserToken();
    }

    @Override
    public List<String> getTags() {
        return new ArrayList<>();
    }

    @Override
    public int getTargetSdk() {
        ensurePackage();
        return targetSdk;
    }

    @Override
    public boolean isFirstRun() {
        return getInstallTime() == getLastUpdateTime();
    }

    @Override
    public boolean isEnabled() {
        return initialized;
    }

    @Override
    public boolean isTestMode() {
        return debuggable;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getAppId() {
        return getPackageName();
    }

    @Override
    public String getPackageName() {
        Context ctx = getContext();
        return ctx != null ? ctx.getPackageName() : "";
    }

    @Override
    public boolean isInstalled() {
        return getContext() != null;
    }

    @Override
    public boolean isDebuggable() {
        return debuggable;
    }

    @Override
    public String getAppName() {
        Context ctx = getContext();
        if (ctx == null) {
            return "";
        }
        CharSequence label = ctx.getApplicationInfo().loadLabel(ctx.getPackageManager());
        return label == null ? "" : label.toString();
    }

    @Override
    public String getDeviceId() {
        Context ctx = getContext();
        String id = ctx == null ? null : Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @Override
    public String getChannelId() {
        return channelId == null ? "" : channelId;
    }
}
