package analytics;

import java.util.List;

public interface AppInfoProvider {
    String getPackageName();
    String getAppName();
    int getVersionCode();
    String getVersionName();
    boolean isDebug();
    String getChannel();
    List<String> getPermissions();
    String getIdentifier();
    String getAppId();
    String getAppKey();
    String getDeviceKey();
    boolean isAltMode();
    String getSessionId();
    String getDeviceId();
    String getInstallId();
}
