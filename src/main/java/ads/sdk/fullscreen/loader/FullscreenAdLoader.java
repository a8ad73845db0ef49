package ads.sdk.fullscreen.loader;

import app.analytics.events.AnalyticsEvents;

/**
 * Loads full-screen ads for an ad unit. No ad network is linked into this build: preloading
 * records the request and loads nothing.
 */
public class FullscreenAdLoader {
    public static final FullscreenAdLoader INSTANCE = new FullscreenAdLoader();

    public void preload(String unitId, String appVersion, String deviceModel, String scene, String locale) {
        AnalyticsEvents.sink("fullscreen_preload", unitId, appVersion, deviceModel, scene, locale);
    }

    // Default-argument bridge: the trailing optional arguments are left out.
    public static void preloadAd(FullscreenAdLoader loader, String unitId, String appVersion, String deviceModel,
                                 String scene, String locale, Object extra, Object callback, int mask, Object marker) {
        loader.preload(unitId, appVersion, deviceModel, scene, locale);
    }
}
