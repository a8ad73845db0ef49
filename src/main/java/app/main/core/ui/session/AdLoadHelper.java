package app.main.core.ui.session;

import ads.sdk.fullscreen.loader.FullscreenAdLoader;
import app.ads.nativeview.contract.AdSdk;
import app.analytics.events.AnalyticsEvents;
import app.cache.request2.LoadCallback;

/**
 * Loads a full-screen ad and reports to the ad listener. No ad network is linked into this build,
 * so no ad fills: the listener is told the ad failed.
 */
public class AdLoadHelper {
    public static void load(FullscreenAdLoader loader, String unitId, String appVersion, String deviceModel,
                            String scene, String locale, Object extra, AdSdk listener, LoadCallback callback,
                            int mask, Object marker) {
        AnalyticsEvents.sink("fullscreen_load", unitId, appVersion, deviceModel, scene, locale);
        if (listener != null) {
            listener.onAdFailed(null);
        }
    }
}
