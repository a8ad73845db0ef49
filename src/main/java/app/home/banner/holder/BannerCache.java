package app.home.banner.holder;

import androidx.fragment.app.FragmentActivity;

import app.analytics.events.AnalyticsEvents;

/**
 * Prepares the home banner ads ahead of the home screen. No ad network is linked into this build,
 * so preparing records the request and loads nothing.
 */
public class BannerCache {
    public static final BannerCache INSTANCE = new BannerCache();

    public final void prepare(FragmentActivity activity, String placement) {
        AnalyticsEvents.sink("banner_prepare", activity.getClass().getSimpleName(), placement);
    }

    // Default-argument bridge: bit 2 of the mask means the placement was left out.
    public static void prepare$default(BannerCache cache, FragmentActivity activity, String placement, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placement = null;
        }
        cache.prepare(activity, placement);
    }
}
