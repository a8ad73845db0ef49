package app.patch.core;

import app.sdk.device.AppFacade;

/** Whether patches are checked and installed. */
public class PatchInstaller {
    public static boolean isPatchEnabled() {
        return !app2.lib.tinker.service.install.Callback2.isInstallDisabled(AppFacade.getContext());
    }
}
