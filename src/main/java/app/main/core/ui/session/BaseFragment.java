package app.main.core.ui.session;

import java.util.Locale;

import app.sdk.device.AppFacade;

/**
 * The app and device facts that ad requests carry.
 */
public class BaseFragment {
    public static class Companion {
        public static String getAppVersion() {
            return AppFacade.getVersionName();
        }

        public static String getDeviceModel() {
            return AppFacade.getDeviceModel();
        }

        public static String getLocale() {
            return Locale.getDefault().toString();
        }
    }
}
