package app.camera.common.account;

import app.sdk.device.AppFacade;

/** Whether the app's facade (its configuration and account bridge) is up. */
public final class AppFacadeHelper {

    private AppFacadeHelper() {
    }

    public static boolean isEnabled() {
        return AppFacade.isReady();
    }
}
