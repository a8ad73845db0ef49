package app.home.banner.holder;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    /** Asks the promotion server again for the banners and tells the callback whether it answered. */
    public final void load(Context context, Function1<? super Boolean, Unit> callback) {
        EventTracker.INSTANCE.refreshBanners(context, callback);
    }

    // Default-argument bridge: bit 2 of the mask means the placement was left out.
    public static void prepare$default(BannerCache cache, FragmentActivity activity, String placement, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placement = null;
        }
        cache.prepare(activity, placement);
    }
}
