package app.main.core.ui.session;

import java.util.Locale;

import app.ads.hook2.AdsConfig;
import app.ads.util.StringKeys;
import app.sdk.device.AppFacade;

/**
 * The app and device facts that ad requests carry.
 */
public class AdRequestInfo {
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

        /** The time limit of a reward ad load from the ad config (null: the loader keeps its own). */
        public static Long getAdUnitId() {
            return AdsConfig.INSTANCE.getLong(StringKeys.decode(""));
        }
    }
}
