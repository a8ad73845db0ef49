package analytics;

import app.sdk.device.AppFacade;

public abstract class AppInfoBase implements AppInfoProvider {

    @Override
    public final int getVersionCode() {
        return AppFacade.getVersionCode2();
    }

    @Override
    public final String getVersionName() {
        return AppFacade.getVersionName();
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public final boolean isDebug() {
        return AppFacade.isDebuggable();
    }
}
