package app.patch.core;

import app.sdk.device.AppFacade;

/** Whether patches are checked and installed. */
public class PatchInstaller {
    public static boolean isPatchEnabled() {
        return !app2.lib.tinker.service.install.PatchInstallSwitch.isInstallDisabled(AppFacade.getContext());
    }

    /** Loads a native library (no patch brings its own: the app's library is loaded). */
    public static void installPatch(String library) {
        System.loadLibrary(library);
    }
}
