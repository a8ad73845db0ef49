package app2.lib.tinker.service.install;

import android.content.Context;

/** Whether patch installs are turned off (nothing in the app turns them off). */
public class PatchInstallSwitch {
    public static boolean isInstallDisabled(Context context) {
        return false;
    }
}
