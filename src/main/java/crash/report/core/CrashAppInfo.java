package crash.report.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import app.core3.AppInfo;
import crash.detect.Detector;
import crash.support.FileUtils;

/** The app as the crash reporter sees it: its name, key, version, channel and crash plugins. */
public abstract class CrashAppInfo implements AppInfo {
    public final Application application;
    public final String appName;
    public final String appKey;
    public final int reportLevel;
    public final boolean crashEnabled;
    public final List<CrashPlugin> plugins = new ArrayList<>();
    public final Detector detector = new Detector();

    public CrashAppInfo(Application application, String appName, String appKey, int reportLevel, boolean crashEnabled) {
        this.application = application;
        this.appName = appName;
        this.appKey = appKey;
        this.reportLevel = reportLevel;
        this.crashEnabled = crashEnabled;
    }

    public abstract String getChannelId();

    public abstract String getAppId();

    public abstract String getDeviceId();

    public static String getSdkVersion(AppInfo info) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getChannel(AppInfo info) {
        return info.getChannel();
    }

    public final void setPlugin(CrashPlugin plugin) {
        plugins.add(plugin);
    }

    public final List<CrashPlugin> getHandlers() {
        return plugins;
    }

    @Override
    public List<CrashPlugin> getPlugins() {
        return plugins;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getToken() {
        return getAppId();
    }

    public final String getAppName() {
        return appName;
    }

    public final String getProcessName() {
        return FileUtils.getProcessName();
    }

    /** Whether the default handler is wrapped by the app's crash handler chain (not by default). */
    public boolean shouldWrapHandler() {
        return false;
    }

    /** Whether a failed report is itself reported. */
    public boolean shouldReportFailure() {
        return reportLevel > 0;
    }

    public final PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public Detector getAppInfo() {
        return detector;
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public String getAppPackageName() {
        return application.getPackageName();
    }

    @Override
    public boolean isCrashEnabled() {
        return crashEnabled;
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public String getBuildType() {
        return isDebugBuild() ? "debug" : "release";
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getChannel() {
        return getChannelId();
    }

    @Override
    public boolean isDebugBuild() {
        return (application.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isBetaBuild() {
        return false;
    }

    @Override
    public String getReportTag() {
        return appName;
    }
}
