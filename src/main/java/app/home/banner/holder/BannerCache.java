package app.home.banner.holder;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The home banners ahead of the home screen: the tree's banner store (EventTracker) loads them
 * (its cached answer first, then the promotion server) and keeps them by banner type.
 */
public class BannerCache {
    public static final BannerCache INSTANCE = new BannerCache();

    public final void prepare(FragmentActivity activity, String placement) {
        EventTracker.INSTANCE.fetchBanners(activity, null);
    }

    public final List<Banner2> getBannersOfType(int type) {
        return EventTracker.INSTANCE.getBannersOfType(type);
    }

    // Default-argument bridge: bit 2 of the mask means the placement was left out.
    public static void prepare$default(BannerCache cache, FragmentActivity activity, String placement, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placement = null;
        }
        cache.prepare(activity, placement);
    }
}
