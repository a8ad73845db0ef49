package app.config3;

import app.sdk.device.AppFacade;

/**
 * The host app as the network monitor reports it: the key it was started with, its package and version.
 */
public class AppInfo {

    public String key;

    public AppInfo() {
    }

    public AppInfo(String key) {
        this.key = key;
    }

    public String getId() {
        return key;
    }

    public String getName() {
        return AppFacade.getContext().getPackageName();
    }

    public int getVersionCode() {
        return AppFacade.getVersionCode2();
    }
}
