package app.core3;

import android.app.Application;

import java.util.List;

import crash.detect.Detector;
import crash.report.core.CrashPlugin;
import platform.report.core.registry.PluginRegistry;

public interface AppInfo extends PluginRegistry.Host {
    Detector getAppInfo();
    int getVersionCode();
    String getAppPackageName();
    List<CrashPlugin> getPlugins();
    boolean isCrashEnabled();
    String getVersionName();
    String getBuildType();
    Application getApplication();
    String getChannel();

    boolean isDebugBuild();
    boolean isBetaBuild();

    @Override
    String getReportTag();
}
